/*
 * Shows a link preview chat message in a RecyclerView row: title, description, URL, preview image,
 * favicon, and the agent's avatar or initials, fading views in as they receive content. The nested
 * builder creates a holder once a view has been supplied. The constructor looks up the child views
 * and records the preview image's layout defaults. bind reads a LinkPreviewMessage, restores those
 * defaults or replaces them, and routes each part through fadeIn or hides it. showAvatar and
 * hideAvatar toggle the avatar area and the footer spacer independently of bind.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.chat.ui.R;
import com.salesforce.android.service.common.ui.views.SalesforceLoadingDots;
import com.salesforce.android.service.common.ui.views.SalesforceRoundedImageView;
import com.salesforce.android.service.common.ui.views.SalesforceTextView;

import java.util.Objects;
import java.util.regex.Pattern;

public class LinkPreviewViewHolder extends ChatViewHolder implements Bindable, AvatarHolder {

    public String agentName;
    public String footerText;
    public int contentType;
    public final DataSource avatarProvider;
    public Presenter imageLoader;
    public EventHandler avatarLoader;
    public final int animationDuration;
    public View footerView;
    public Space footerSpace;
    public View avatarContainer;
    public TextView titleView;
    public TextView descriptionView;
    public TextView urlView;
    public ImageView agentAvatar;
    public SalesforceLoadingDots loadingDots;
    public SalesforceRoundedImageView previewImage;
    public SalesforceTextView agentInitialView;
    public SalesforceRoundedImageView faviconView;
    /**
     * Captured from the inflated layout so bind can put them back after a content type 3 binding
     * replaced them, because the same holder is reused for other messages.
     */
    private final ImageView.ScaleType defaultPreviewScaleType;
    private final Drawable.ConstantState defaultPreviewBackground;

    public LinkPreviewViewHolder(View itemView, DataSource avatarProvider, final LinkClickListener listener) {
        super(itemView);
        this.avatarProvider = avatarProvider;
        titleView = itemView.findViewById(R.id.salesforce_link_preview_title);
        descriptionView = itemView.findViewById(R.id.salesforce_link_preview_description);
        urlView = itemView.findViewById(R.id.salesforce_link_preview_url);
        previewImage = itemView.findViewById(R.id.salesforce_link_preview_image);
        agentAvatar = itemView.findViewById(R.id.salesforce_rich_link_agent_avatar);
        agentInitialView = itemView.findViewById(R.id.agent_initial_avatar_textview);
        ImageView rightArrowImage = itemView.findViewById(R.id.salesforce_link_preview_right_arrow);
        footerView = itemView.findViewById(R.id.salesforce_rich_link_preview_footer);
        footerSpace = itemView.findViewById(R.id.salesforce_rich_link_preview_footer_space);
        avatarContainer = itemView.findViewById(R.id.salesforce_rich_link_agent_avatar_container);
        loadingDots = itemView.findViewById(R.id.salesforce_link_preview_loadingdots);
        faviconView = itemView.findViewById(R.id.salesforce_link_preview_favicon);
        defaultPreviewScaleType = previewImage.getScaleType();
        Drawable previewBackground = previewImage.getBackground();
        // Keeping the ConstantState rather than the Drawable lets each restore in bind build its
        // own fresh drawable with newDrawable; a layout without a background restores to null.
        defaultPreviewBackground = previewBackground != null ? previewBackground.getConstantState() : null;

        // The platform's long animation time, shared by every fade-in and by the loading dots'
        // fade-out.
        animationDuration = itemView.getResources().getInteger(android.R.integer.config_longAnimTime);
        footerText = null;

        itemView.setOnClickListener(new LinkClickListener(this, itemView));

        // hide footer
        footerView.setVisibility(View.GONE);
        // The footer starts hidden with its spacer shown; showAvatar and hideAvatar later change
        // only the spacer.
        footerSpace.setVisibility(View.VISIBLE);
    }


    @Override
    public void bind(Object object) {
        // Any other object leaves every view as the previous bind left it, but the row is still
        // invalidated below.
        if (object instanceof LinkPreviewMessage) {
            LinkPreviewMessage model = (LinkPreviewMessage) object;
            agentName = model.agentName;
            contentType = model.contentType;
            footerText = model.footerText;
            String agentId = model.agentId;
            String agentIconUrl = model.agentIconUrl;
            // Initials take precedence over the avatar image whenever the provider returns
            // initials for agentId. With no provider, neither avatar view is touched, so a reused
            // holder keeps the last agent shown.
            if (avatarProvider != null) {
                if (avatarProvider.getInitials(agentId) != null) {
                    agentInitialView.setText(avatarProvider.getInitials(agentId));
                    // Hide Avatar Image View
                    agentAvatar.setVisibility(View.GONE);
                    // Show agent initial view
                    agentInitialView.setVisibility(View.VISIBLE);
                    agentInitialView.setBackground(avatarProvider.getInitialsBackground(agentId));
                } else {
                    agentInitialView.setVisibility(View.GONE);
                    Drawable agentIcon = avatarProvider.getAvatar(agentIconUrl);
                    agentAvatar.setImageDrawable(agentIcon);
                    agentAvatar.setVisibility(View.VISIBLE);
                }
            }


            // The assignment stores the model's loaded flag in the loaded field and tests it in
            // one step. When the flag is true, the dots fade to transparent and FadeOutListener
            // receives the animation's end; when it is false, the dots fade back in.
            if (loaded = model.loaded) {
                final SalesforceLoadingDots view = loadingDots;
                view.animate()
                        .alpha(0.0f)
                        .setDuration(animationDuration)
                        .setListener(new FadeOutListener(this, view));
            } else {
                fadeIn(loadingDots);
            }

            // Title and description are parsed as HTML, so markup in them shows as styled text; a
            // null value hides the view instead of showing empty text.
            if (model.title == null) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setText(Html.fromHtml(model.title));
                fadeIn(titleView);
            }

            if (model.description == null) {
                descriptionView.setVisibility(View.GONE);
            } else {
                descriptionView.setText(Html.fromHtml(model.description));
                fadeIn(descriptionView);
            }

            if (model.contentType == 3) {
                // Knowledge Article display
                fadeIn(previewImage);
                // Content type 3 uses bundled resources (brand colour, hero icon, centred inside)
                // and ignores model.image.
                previewImage.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.salesforce_brand_primary));
                previewImage.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.kb_icon_hero));
                previewImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } else {
                // Other types restore the captured defaults first, so a holder last bound to type
                // 3 doesn't keep its colour and scaling.
                previewImage.setScaleType(defaultPreviewScaleType);
                previewImage.setBackground(defaultPreviewBackground != null ? defaultPreviewBackground.newDrawable() : null);
                if (model.image == null) {
                    previewImage.setVisibility(View.GONE);
                } else {
                    fadeIn(previewImage);
                    previewImage.setImageBitmap(model.image);
                }
            }

            String linkUrlTitle;
            // Type 3 shows a fixed resource string in the URL view in place of model.url.
            if (model.contentType == 3) {
                linkUrlTitle = itemView.getContext().getResources().getString(R.string.hyperlink_preview_knowledge_article_url_title);
                urlView.setText(linkUrlTitle);
                fadeIn(urlView);
            } else {
                if (model.url != null) {
                    urlView.setText(model.url);
                    fadeIn(urlView);
                } else {
                    urlView.setVisibility(View.GONE);
                }
            }

            if (model.contentType == 3) {
                // Type 3 decodes the bundled favicon again on every bind; other types show
                // model.favicon or hide the view when it is null.
                Bitmap defaultFavicon = BitmapFactory.decodeResource(itemView.getContext().getResources(), R.drawable.kb_icon_favicon);
                faviconView.setImageBitmap(defaultFavicon);
                faviconView.setVisibility(View.VISIBLE);
            } else {
                if (model.favicon != null) {
                    faviconView.setImageBitmap(model.favicon);
                    faviconView.setVisibility(View.VISIBLE);
                } else {
                    faviconView.setVisibility(View.GONE);
                }
            }
        }

        // invalidate view
        itemView.invalidate();
        // Runs after any bind so the row is re-measured for the changed visibility and text.
        itemView.requestLayout();
    }

    @Override
    public void showAvatar() {
        avatarContainer.setVisibility(View.VISIBLE);
        footerSpace.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAvatar() {
        // INVISIBLE rather than GONE keeps the container's space so the bubble stays aligned,
        // while the spacer is removed; showAvatar restores both.
        avatarContainer.setVisibility(View.INVISIBLE);
        footerSpace.setVisibility(View.GONE);
    }

    public final void fadeIn(View view) {
        // Starting from alpha 0 makes the view fade in even if it was already visible. Clearing
        // the listener keeps a listener left on this view's animator by an earlier fade-out, such
        // as FadeOutListener on the loading dots, from being called when this animation ends.
        view.setAlpha(0.0f);
        view.setVisibility(View.VISIBLE);
        view.animate()
                .alpha(1.0f)
                .setDuration(animationDuration)
                .setListener(null);
    }

    /**
     * Collects a view and an avatar provider, then creates one holder per build call for the
     * layout given by getLayoutId.
     */
    public static class LinkPreviewBuilder implements AdapterDelegate, AvatarAwareBuilder {

        public Presenter imageLoader;
        public View view;
        public DataSource avatarProvider;
        public EventHandler avatarLoader;

        @Override
        public AvatarAwareBuilder withAvatarProvider(DataSource avatarProvider) {
            this.avatarProvider = avatarProvider;
            return this;
        }

        @Override
        public AdapterDelegate withView(View view) {
            this.view = view;
            return this;
        }

        @Override
        public RecyclerView.ViewHolder build() {
            // reads ArgumentChecks.PATTERN, which initializes that class
            Pattern pattern = ArgumentChecks.PATTERN;
            // withView must be called before each build; without it this throws
            // NullPointerException.
            LinkPreviewViewHolder vh = new LinkPreviewViewHolder(Objects.requireNonNull(view), avatarProvider, null);
            vh.imageLoader = imageLoader;
            vh.avatarLoader = avatarLoader;
            // Clearing the view stops a second build from reusing the same item view; the avatar
            // provider is kept for later builds.
            view = null;
            return vh;
        }

        @Override
        public int getLayoutId() {
            return R.layout.salesforce_rich_link_preview;
        }

        @Override
        public int getKey() {
            return 13;
        }
    }

}
