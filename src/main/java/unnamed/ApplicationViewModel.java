/*
 * Holds the Android Application passed in at construction and hands it back, cast to whatever
 * Application subtype the caller assigns it to.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;

public class ApplicationViewModel extends ViewModel {

    private Application application;

    public ApplicationViewModel(Application application) {
        this.application = application;
    }

    public  <T extends Application> T getApplication() {
        return (T) application;
    }
}
