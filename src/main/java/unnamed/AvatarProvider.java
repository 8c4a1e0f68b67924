/*
 * Resolves agent avatar drawables by agent id, with a default avatar as fallback, and tints an
 * initial-avatar drawable per agent. The constructor loads the default avatar and builds a
 * seven-colour palette from the brand secondary colour, darkening it if needed for contrast
 * against the inverted brand colour. getAvatar reads avatarCache, while getInitials and
 * createInitialAvatar read initialsById and colorHexById; all three maps start empty here.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.salesforce.android.chat.ui.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Looks up agent avatars by agent id and builds the colour palette used for initial avatars.
 */
public class AvatarProvider {
    public final Context context;
    public Drawable defaultAvatar;
    public Map<String, Drawable> avatarCache;
    public Map<String, String> initialsById;
    public Map<String, String> colorHexById;
    public List<String> colorPalette;


    public AvatarProvider(Context context) {
        avatarCache = new HashMap<>();
        initialsById = new HashMap<>();
        colorHexById = new HashMap<>();
        this.context = context;
        defaultAvatar = ResourceDrawables.load(context, R.drawable.salesforce_agent_avatar);

        int primaryColor = context.getResources().getColor(R.color.salesforce_brand_secondary);
        int tintColor = context.getResources().getColor(R.color.salesforce_brand_secondary_inverted);

        // Drops the first two hex digits of the ARGB value, which are the alpha byte, so an opaque
        // 0xFF336699 becomes "#336699".
        String initialBgColor = "#" + Integer.toHexString(primaryColor).substring(2);
        String tintBgColor = "#" + Integer.toHexString(tintColor).substring(2);
        String firstColor = initialBgColor;

        GeneralUtils generalUtils = new GeneralUtils();

        Double primaryLuminosity = generalUtils.luminance(firstColor);

            List<String> palette = new ArrayList<>();
            // Only a colour with luminance above 0.183 is darkened; a darker primary is used
            // unchanged.
            if (primaryLuminosity > 0.183) {
                List<String> colors = generalUtils.parseComponents(firstColor);
                Double tintLuminosity = generalUtils.luminance(tintBgColor);
                Double contrast = generalUtils.contrastRatio(tintLuminosity, generalUtils.luminance(firstColor));
                // shift the primary colour until it contrasts enough with the tint, at most 10 times
                int attempts = 10;
                while (contrast < 4.5 && attempts > 0) {

                    // Shifts the components parsed on the previous pass, so each pass darkens by a
                    // further 10% on top of the last.
                    firstColor = generalUtils.shiftColor(colors, -.10);
                    colors = generalUtils.parseComponents(firstColor);
                    contrast = generalUtils.contrastRatio(tintLuminosity, generalUtils.luminance(firstColor));
                    attempts--;
                }
            }
            palette.add(firstColor);
            String darkerColor = generalUtils.shiftColor(generalUtils.parseComponents(firstColor), -.10);
            String lighterColor = generalUtils.shiftColor(generalUtils.parseComponents(firstColor), .10);
            Double darkerLuminosity = generalUtils.luminance(darkerColor);
            Double lighterLuminosity = generalUtils.luminance(lighterColor);
            // Ends with exactly seven entries. Each pass appends a darker shade while its
            // luminance stays above 0, and inserts a lighter shade at index 1 while its luminance
            // stays under 0.183 and the list holds at most six; when neither shade qualifies, it
            // appends the last darker colour again.
            while (palette.size() < 7) {
                if (darkerLuminosity > 0 || lighterLuminosity < 0.183) {
                    if (darkerLuminosity > 0) {
                        palette.add(darkerColor);
                        darkerColor = generalUtils.shiftColor(generalUtils.parseComponents(darkerColor), -.5 / 5);
                        darkerLuminosity = generalUtils.luminance(darkerColor);
                    }
                    if (lighterLuminosity < .183 && palette.size() <= 6) {
                        palette.add(1, lighterColor);
                        lighterColor = generalUtils.shiftColor(generalUtils.parseComponents(lighterColor), .5 / 5);
                        lighterLuminosity = generalUtils.luminance(lighterColor);
                    }
                } else {
                    palette.add(darkerColor);
                }
            }
            // If both shades stay in range on every pass, the list is [P, L3, L2, L1, D1, D2, D3];
            // these swaps turn it into [P, D3, L2, D2, D1, L1, L3].
            Collections.swap(palette, 1, 6);
            Collections.swap(palette, 3, 5);
            colorPalette = palette;
    }

    // retrieves avatar drawable from given agent id
    public Drawable getAvatar(@Nullable String agentId) {
        // If they don't have an id then return agent avatar by default
        if (agentId == null) {
            return defaultAvatar;
        }
        // Looks up the id as given
        Drawable avatar = avatarCache.get(agentId);
        // Falls back to the other length (15 or 18 characters) of the same id
        if (avatar == null) {
            // A 15-character id is converted to its 18-character form for the second lookup, and
            // an 18-character id is retried with its first 15 characters; ids of any other length
            // get no second lookup.
            if (agentId.length() == 15) {
                agentId = TransactionRepositoryHolder.toEighteenCharId(agentId);
                avatar = avatarCache.get(agentId);
            } else if (agentId.length() == 18) {
                avatar = avatarCache.get(agentId.length() == 15 ? agentId : agentId.substring(0, 15));
            }
        }

        if (avatar == null) {
            return defaultAvatar;
        }

        return avatar;
    }


    public String getInitials(String agentId){
        return initialsById.get(agentId);
    }

    /**
     * Loads the initial-avatar drawable and multiplies it by the agent's colour from colorHexById,
     * or by the brand secondary colour when the id has no entry; a null drawable is returned as
     * is.
     */
    public Drawable createInitialAvatar(String agentId){
        Drawable avatar = ResourceDrawables.load(context, R.drawable.agent_initial_avatar);

        if(avatar!=null){
            int color;
            if(colorHexById.containsKey(agentId)){
                color = Color.parseColor(colorHexById.get(agentId));
            }else{
                color = context.getResources().getColor(R.color.salesforce_brand_secondary);
            }

            avatar.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
        return avatar;
    }

}
