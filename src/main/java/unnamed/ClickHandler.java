package unnamed;

import android.view.View;

/**
 * Click handler that notifies the permissions controller, if one is set.
 */
public class ClickHandler implements View.OnClickListener {
    public final PermissionsPresenter permissionsPresenter;

    public ClickHandler(PermissionsPresenter permissionsPresenter) {
        this.permissionsPresenter = permissionsPresenter;
    }

    @Override
    public void onClick(View v) {
        // Assumes the presenter's view is a PermissionsView, otherwise this throws
        // ClassCastException. Without a controller the click does nothing.
        PermissionsController controller = ((PermissionsView)permissionsPresenter.view).controller;
        if (controller != null) controller.onRequirementClicked();
    }
}
