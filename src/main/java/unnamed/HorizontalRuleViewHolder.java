/*
 * Shows a divider row with a text label in a RecyclerView. The nested builder takes an inflated
 * view, builds the holder from it, and reports the layout and the view-type key 3. bind() then
 * copies the text of a HorizontalRuleItem into the label.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.chat.ui.R;

import java.util.Objects;

/**
 * A horizontal-rule divider in a message UI.
 */
public class HorizontalRuleViewHolder extends RecyclerView.ViewHolder implements Binder {
    public TextView text;

    public static class HorizontalRuleViewHolderBuilder implements ViewHolderBuilder {
        public View itemView;

        @Override
        public ViewHolderBuilder withView(View itemView) {
            this.itemView = itemView;
            return HorizontalRuleViewHolderBuilder.this;
        }

        @Override
        public RecyclerView.ViewHolder build() {
            Objects.requireNonNull(itemView);
            HorizontalRuleViewHolder viewHolder = new HorizontalRuleViewHolder(itemView, null);

            // Clearing itemView after each build means withView must be called again before the
            // next build; otherwise requireNonNull throws.
            itemView = null;

            return viewHolder;
        }

        @Override
        public int layoutResId() {
            return R.layout.salesforce_message_horizontal_rule;
        }

        @Override
        public int getKey() {
            return 3;
        }
    }

    /**
     * config is not read here, and the builder passes null for it.
     */
    public HorizontalRuleViewHolder(View itemView, ViewHolderConfig config) {
        super(itemView);

        text = (TextView) itemView.findViewById(R.id.salesforce_horizontal_rule_text);
    }

    @Override
    public void bind(Object item) {
        // Items of any other type are ignored and the previous text stays, which shows when a
        // recycled holder is rebound.
        if (item instanceof HorizontalRuleItem) {
            HorizontalRuleItem horizontalRuleItem = (HorizontalRuleItem) item;

            text.setText(horizontalRuleItem.text);
        }
    }
}
