/*
 * Minimized chat view shown while a connection is pending, made through its Builder. The Builder
 * takes its dependencies as ConnectingViewDependencies and reports key 2, and build() requires
 * them to be set before creating the view. createView inflates the chat_minimized_connecting
 * layout into the parent and keeps the result as rootView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.salesforce.android.chat.ui.R;
import com.salesforce.android.service.common.ui.views.SalesforceTextView;

import java.util.Objects;
import java.util.regex.Pattern;

/**
 * This view is meant to be rendered while the user is waiting for a chat connection.
 */
public class MinimizedConnectingView implements MinimizedView {
    public final ConnectingViewDependencies dependencies;

    public View rootView;

    public static class Builder implements ViewComponentBuilder {
        public ConnectingViewDependencies dependencies;

        @Override
        public ViewComponentBuilder setDependencies(ViewDependencies dependencies) {
            // Passing any other ViewDependencies type throws ClassCastException here, before
            // build() is reached.
            this.dependencies = (ConnectingViewDependencies) dependencies;
            return this;
        }

        @Override
        public int getKey() {
            return 2;
        }

        @Override
        public ViewComponent build() {
            ConnectingViewDependencies current = dependencies;
            Pattern pattern = Patterns.PATTERN;
            // Calling build() without setDependencies fails here with NullPointerException.
            Objects.requireNonNull(current);
            return new MinimizedConnectingView(this);
        }
    }

    /**
     * Instantiates the view from its builder.
     * @param builder builder
     */
    private MinimizedConnectingView(Builder builder) {
        dependencies = builder.dependencies;
    }

    @Override
    public void createView(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is true, so the layout is added to parent and inflate returns parent
        // itself; the lookups below search within it.
        rootView = inflater.inflate(R.layout.chat_minimized_connecting, parent, true);

        ImageView bannerImageView = rootView.findViewById(R.id.chat_minimized_connecting_image);
        SalesforceTextView connectingTextView = rootView.findViewById(R.id.chat_minimized_connecting_text);

        dependencies.getClass();
    }

    @Override
    public void onDestroyView() {
        dependencies.getClass();
    }
}
