/*
 * Click listener that takes a MediaIntent from the wrapped Belvedere object and changes its Intent
 * to target a fixed package with ACTION_GET_CONTENT. It then passes the intent, with another field
 * of that object, to one of the object's members.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import zendesk.belvedere.MediaIntent;

public class PhotosIntentClickListener implements View.OnClickListener {

    public final zendesk.belvedere.g belvedere;

    public PhotosIntentClickListener(zendesk.belvedere.g belvedere) {
        this.belvedere = belvedere;
    }

    @Override
    public void onClick(View v) {

        zendesk.belvedere.f target = this.belvedere.b;
        MediaIntent intent = ((zendesk.belvedere.e) this.belvedere.a).a();

        // Direct the picker intent to Google Photos as a GET_CONTENT request.
        if (intent != null) {
            // The Intent is changed in place, so the MediaIntent passed on below carries the new
            // package and action; a null MediaIntent is passed on unchanged.
            Intent photosIntent = intent.c;
            photosIntent.setPackage("com.google.android.apps.photos");
            photosIntent.setAction(Intent.ACTION_GET_CONTENT);
        }

        ((zendesk.belvedere.i) target).a(intent, this.belvedere.c);
    }
}
