/*
 * Cursor adapter that creates its row views by inflating a layout resource, with a separate layout
 * for drop-down rows; binding cursor data to the views is left to subclasses.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cursoradapter.widget.CursorAdapter;

public abstract class LayoutCursorAdapter extends CursorAdapter {

    private LayoutInflater inflater;

    /**
     * Both layouts start as the constructor's layout and can be changed later through the setters;
     * a change only affects views created afterwards.
     */
    private int layout;
    private int dropDownLayout;


    @Deprecated
    public LayoutCursorAdapter(Context context, int layout, Cursor c) {
        super(context, c);
        this.layout = layout;
        this.dropDownLayout = layout;
        // The inflater is fetched once from the given context and reused for every new view.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Inflates with the parent for layout parameters but without attaching, since the list
        // view adds the returned view itself.
        return inflater.inflate(layout, parent, false);
    }

    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
        return inflater.inflate(dropDownLayout, parent, false);
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public void setDropDownLayout(int dropDownLayout) {
        this.dropDownLayout = dropDownLayout;
    }

    @Deprecated
    public LayoutCursorAdapter(Context context, int layout, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        this.layout = layout;
        this.dropDownLayout = layout;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public LayoutCursorAdapter(Context context, int layout, Cursor c, int flags) {
        super(context, c, flags);
        this.layout = layout;
        this.dropDownLayout = layout;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

}
