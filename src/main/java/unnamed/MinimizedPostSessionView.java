/*
 * Minimized chat component for the post-session state. Its Builder registers under key 5, takes a
 * presenter through the generic setPresenter, and refuses to build without one. onCreateView
 * inflates the layout straight into the container and keeps the view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.salesforce.android.chat.ui.R;
import com.salesforce.android.service.common.ui.views.SalesforceTextView;

import java.util.Objects;

/**
 * Minimized chat view shown during the post session state.
 */
public class MinimizedPostSessionView implements ViewComponent {

    public final MinimizedPostSessionPresenter presenter;
    public View view;

    private MinimizedPostSessionView(Builder builder) {
        this.presenter = builder.presenter;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is true, so the layout is added to container here and the view field holds
        // that container.
        this.view = inflater.inflate(R.layout.chat_minimized_post_session, container, true);

        ImageView image = view.findViewById(R.id.chat_minimized_post_session_image);
        SalesforceTextView text = view.findViewById(R.id.chat_minimized_post_session_text);

        Objects.requireNonNull(presenter);
    }

    @Override
    public void onDestroyView() {
        Objects.requireNonNull(presenter);
    }

    public static class Builder implements ComponentBuilder {

        public MinimizedPostSessionPresenter presenter;

        @Override
        public int getKey() {
            return 5;
        }

        @Override
        public ComponentBuilder setPresenter(Presenter presenter) {
            // Any presenter other than a MinimizedPostSessionPresenter throws ClassCastException
            // here.
            this.presenter = (MinimizedPostSessionPresenter) presenter;
            return this;
        }

        @Override
        public Component build() {
            // A Builder whose presenter was never set fails here with NullPointerException, before
            // any view exists.
            Objects.requireNonNull(presenter);
            return new MinimizedPostSessionView(this);
        }
    }
}
