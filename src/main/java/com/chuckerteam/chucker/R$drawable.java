/*
 * Maps drawable names to fixed int identifiers that Android resource calls such as getDrawable or
 * setImageResource accept in place of the drawable itself. Every field is a public static final
 * int set from a literal, so each is a compile-time constant that can serve as a switch case label
 * and is copied into the classes compiled against it. The fields are listed in alphabetical order,
 * and their values rise strictly with that order, so no two names share a value. There are no
 * methods or instance state; callers only read the constants.
 */
package com.chuckerteam.chucker;

/**
 * Final, so it cannot be subclassed; it declares no constructor, so only the implicit no-argument
 * one exists, and an instance would carry nothing because every member is static.
 */
public final class R$drawable {
    /**
     * Lowest value in the table; the run from here through
     * abc_spinner_textfield_background_material climbs by exactly one per field, so
     * abc_btn_check_material, the fourth field, is 2131230773 + 3 = 2131230776.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230773;
    public static final int abc_action_bar_item_background_material = 2131230774;
    public static final int abc_btn_borderless_material = 2131230775;
    public static final int abc_btn_check_material = 2131230776;
    public static final int abc_btn_check_material_anim = 2131230777;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230778;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230779;
    public static final int abc_btn_colored_material = 2131230780;
    public static final int abc_btn_default_mtrl_shape = 2131230781;
    public static final int abc_btn_radio_material = 2131230782;
    public static final int abc_btn_radio_material_anim = 2131230783;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230784;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230785;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230786;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230787;
    public static final int abc_cab_background_internal_bg = 2131230788;
    public static final int abc_cab_background_top_material = 2131230789;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230790;
    public static final int abc_control_background_material = 2131230791;
    public static final int abc_dialog_material_background = 2131230792;
    public static final int abc_edit_text_material = 2131230793;
    public static final int abc_ic_ab_back_material = 2131230794;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230795;
    public static final int abc_ic_clear_material = 2131230796;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230797;
    public static final int abc_ic_go_search_api_material = 2131230798;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230799;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230800;
    public static final int abc_ic_menu_overflow_material = 2131230801;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230802;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230803;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230804;
    public static final int abc_ic_search_api_material = 2131230805;
    public static final int abc_ic_voice_search_api_material = 2131230806;
    public static final int abc_item_background_holo_dark = 2131230807;
    public static final int abc_item_background_holo_light = 2131230808;
    public static final int abc_list_divider_material = 2131230809;
    public static final int abc_list_divider_mtrl_alpha = 2131230810;
    public static final int abc_list_focused_holo = 2131230811;
    public static final int abc_list_longpressed_holo = 2131230812;
    public static final int abc_list_pressed_holo_dark = 2131230813;
    public static final int abc_list_pressed_holo_light = 2131230814;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230815;
    public static final int abc_list_selector_background_transition_holo_light = 2131230816;
    public static final int abc_list_selector_disabled_holo_dark = 2131230817;
    public static final int abc_list_selector_disabled_holo_light = 2131230818;
    public static final int abc_list_selector_holo_dark = 2131230819;
    public static final int abc_list_selector_holo_light = 2131230820;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230821;
    public static final int abc_popup_background_mtrl_mult = 2131230822;
    public static final int abc_ratingbar_indicator_material = 2131230823;
    public static final int abc_ratingbar_material = 2131230824;
    public static final int abc_ratingbar_small_material = 2131230825;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230826;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230827;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230828;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230829;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230830;
    public static final int abc_seekbar_thumb_material = 2131230831;
    public static final int abc_seekbar_tick_mark_material = 2131230832;
    public static final int abc_seekbar_track_material = 2131230833;
    public static final int abc_spinner_mtrl_am_alpha = 2131230834;
    public static final int abc_spinner_textfield_background_material = 2131230835;
    /**
     * The value jumps by three from the previous field's 2131230835, so 2131230836 and 2131230837
     * are named nowhere in this class; code must not assume every integer between the first and
     * last value maps to a field here.
     */
    public static final int abc_switch_thumb_material = 2131230838;
    public static final int abc_switch_track_mtrl_alpha = 2131230839;
    public static final int abc_tab_indicator_material = 2131230840;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230841;
    public static final int abc_text_cursor_material = 2131230842;
    /**
     * Another jump, from 2131230842 to 2131230846, skips three integers; each later field keeps
     * its own literal value whichever numbers are skipped.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230846;
    public static final int abc_textfield_default_mtrl_alpha = 2131230847;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230848;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230849;
    public static final int abc_textfield_search_material = 2131230850;
    public static final int abc_vector_test = 2131230851;
    /**
     * The two entries here take the consecutive pair 2131230861 and 2131230862, after a gap of ten
     * from abc_vector_test at 2131230851.
     */
    public static final int avd_hide_password = 2131230861;
    public static final int avd_show_password = 2131230862;
    /**
     * Eight consecutive values, 2131230918 to 2131230925, cover the checked, unchecked, on and off
     * states and the transitions named between them.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230918;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230919;
    public static final int btn_checkbox_unchecked_mtrl = 2131230920;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230921;
    public static final int btn_radio_off_mtrl = 2131230922;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230923;
    public static final int btn_radio_on_mtrl = 2131230924;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230925;
    /**
     * The chucker_-prefixed drawables take the eleven consecutive values 2131230949 through
     * 2131230959. Because Java inlines constant variables into the classes that use them, a
     * changed value here reaches another class only after that class is recompiled.
     */
    public static final int chucker_empty_payload = 2131230949;
    public static final int chucker_ic_decoded_url_white = 2131230950;
    public static final int chucker_ic_delete_white = 2131230951;
    public static final int chucker_ic_encoded_url_white = 2131230952;
    public static final int chucker_ic_error_notifications = 2131230953;
    public static final int chucker_ic_http = 2131230954;
    public static final int chucker_ic_https = 2131230955;
    public static final int chucker_ic_save_white = 2131230956;
    public static final int chucker_ic_search_white = 2131230957;
    public static final int chucker_ic_share_white = 2131230958;
    public static final int chucker_ic_transaction_notification = 2131230959;
    /**
     * Five consecutive values, 2131230981 to 2131230985.
     */
    public static final int design_fab_background = 2131230981;
    public static final int design_ic_visibility = 2131230982;
    public static final int design_ic_visibility_off = 2131230983;
    public static final int design_password_eye = 2131230984;
    public static final int design_snackbar_background = 2131230985;
    /**
     * The two ic_ entries are far apart, 2131231033 and 2131231068, so code keyed on these numbers
     * cannot treat them as one contiguous range.
     */
    public static final int ic_clock_black_24dp = 2131231033;
    public static final int ic_keyboard_black_24dp = 2131231068;
    public static final int ic_mtrl_checked_circle = 2131231081;
    public static final int ic_mtrl_chip_checked_black = 2131231082;
    public static final int ic_mtrl_chip_checked_circle = 2131231083;
    public static final int ic_mtrl_chip_close_circle = 2131231084;
    /**
     * Eighteen consecutive values run from 2131231212 here through mtrl_popupmenu_background at
     * 2131231229.
     */
    public static final int material_cursor_drawable = 2131231212;
    public static final int material_ic_calendar_black_24dp = 2131231213;
    public static final int material_ic_clear_black_24dp = 2131231214;
    public static final int material_ic_edit_black_24dp = 2131231215;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231216;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231217;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231218;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231219;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231220;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231221;
    public static final int mtrl_dialog_background = 2131231222;
    public static final int mtrl_dropdown_arrow = 2131231223;
    public static final int mtrl_ic_arrow_drop_down = 2131231224;
    public static final int mtrl_ic_arrow_drop_up = 2131231225;
    public static final int mtrl_ic_cancel = 2131231226;
    public static final int mtrl_ic_error = 2131231227;
    public static final int mtrl_navigation_bar_item_background = 2131231228;
    public static final int mtrl_popupmenu_background = 2131231229;
    /**
     * 2131231230 is skipped; from here the values rise by one again through
     * notify_panel_notification_icon_bg at 2131231244, fourteen entries counting this one.
     */
    public static final int mtrl_tabs_default_indicator = 2131231231;
    public static final int navigation_empty_icon = 2131231232;
    public static final int notification_action_background = 2131231233;
    public static final int notification_bg = 2131231234;
    public static final int notification_bg_low = 2131231235;
    public static final int notification_bg_low_normal = 2131231236;
    public static final int notification_bg_low_pressed = 2131231237;
    public static final int notification_bg_normal = 2131231238;
    public static final int notification_bg_normal_pressed = 2131231239;
    public static final int notification_icon_background = 2131231240;
    public static final int notification_template_icon_bg = 2131231241;
    public static final int notification_template_icon_low_bg = 2131231242;
    public static final int notification_tile_bg = 2131231243;
    public static final int notify_panel_notification_icon_bg = 2131231244;
    /**
     * A lone value, 25 above the previous field's 2131231244.
     */
    public static final int test_custom_background = 2131231269;
    public static final int tooltip_frame_dark = 2131231272;
    /**
     * Highest value in the table, one above tooltip_frame_dark, which matches its place as the
     * last name in alphabetical order.
     */
    public static final int tooltip_frame_light = 2131231273;
}
