/*
 * Defines a flat table of public static final int constants, each binding a descriptive name to a
 * fixed integer identifier. There are no methods, no mutable state and no call order to respect,
 * so other code simply reads a value as StringResources.NAME. Every value is a separate literal,
 * so editing one never shifts another.
 */
package obnotix.android.shared.chordfinder;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one. An
 * instance would carry no state, since every member is static.
 */
public final class StringResources {

    /**
     * Each field here is a compile-time constant variable of type int. It can therefore serve as a
     * switch case label, and other classes embed its value directly. A changed number only reaches
     * those classes once they are recompiled.
     */
    public static final int TRANSLATOR_NAME = 2131230881;

    /**
     * Declaration order does not follow numeric order. This line holds 2131230766, while accept
     * further down holds the smaller 2131230722. Code that walks these fields by reflection must
     * not assume they come back sorted by value.
     */
    public static final int abc_action_bar_home_description = 2131230766;
    public static final int abc_action_bar_home_description_format = 2131230767;
    public static final int abc_action_bar_home_subtitle_description_format = 2131230768;
    public static final int abc_action_bar_up_description = 2131230769;
    public static final int abc_action_menu_overflow_description = 2131230770;
    public static final int abc_action_mode_done = 2131230771;
    public static final int abc_activity_chooser_view_see_all = 2131230772;
    public static final int abc_activitychooserview_choose_application = 2131230773;
    /**
     * The five searchview constants run from 2131230774 to 2131230778 in steps of one, matching
     * their order of declaration here.
     */
    public static final int abc_searchview_description_clear = 2131230774;
    public static final int abc_searchview_description_query = 2131230775;
    public static final int abc_searchview_description_search = 2131230776;
    public static final int abc_searchview_description_submit = 2131230777;
    public static final int abc_searchview_description_voice = 2131230778;
    public static final int abc_shareactionprovider_share_with = 2131230779;
    public static final int abc_shareactionprovider_share_with_application = 2131230780;
    public static final int abc_toolbar_collapse_description = 2131230781;
    public static final int accept = 2131230722;
    /**
     * These two adjacent fields are numbered in reverse: the first holds 2131230727 and the second
     * 2131230726.
     */
    public static final int auth_google_play_services_client_facebook_display_name = 2131230727;
    public static final int auth_google_play_services_client_google_display_name = 2131230726;
    public static final int bassnote_optional = 2131230853;
    public static final int cancel = 2131230830;
    public static final int capo = 2131230833;
    public static final int cast_notification_connected_message = 2131230731;
    public static final int cast_notification_connecting_message = 2131230730;
    public static final int cast_notification_disconnect = 2131230732;
    /**
     * Unlike new_, continue_ and default_ below, chord is not a Java keyword, so its trailing
     * underscore is part of the name as it stands.
     */
    public static final int chord_ = 2131230814;
    public static final int chordtype = 2131230852;
    public static final int clear = 2131230831;
    public static final int common_android_wear_notification_needs_update_text = 2131230735;
    public static final int common_android_wear_update_text = 2131230748;
    public static final int common_android_wear_update_title = 2131230746;
    public static final int common_google_play_services_api_unavailable_text = 2131230760;
    public static final int common_google_play_services_enable_button = 2131230744;
    public static final int common_google_play_services_enable_text = 2131230743;
    public static final int common_google_play_services_enable_title = 2131230742;
    public static final int common_google_play_services_error_notification_requested_by_msg = 2131230737;
    public static final int common_google_play_services_install_button = 2131230741;
    public static final int common_google_play_services_install_text_phone = 2131230739;
    public static final int common_google_play_services_install_text_tablet = 2131230740;
    public static final int common_google_play_services_install_title = 2131230738;
    public static final int common_google_play_services_invalid_account_text = 2131230754;
    public static final int common_google_play_services_invalid_account_title = 2131230753;
    /**
     * Within the common_ group, values jump around. This line holds 2131230736, while its
     * neighbours hold 2131230753 and 2131230752.
     */
    public static final int common_google_play_services_needs_enabling_title = 2131230736;
    public static final int common_google_play_services_network_error_text = 2131230752;
    public static final int common_google_play_services_network_error_title = 2131230751;
    public static final int common_google_play_services_notification_needs_update_title = 2131230734;
    public static final int common_google_play_services_notification_ticker = 2131230733;
    public static final int common_google_play_services_sign_in_failed_text = 2131230762;
    public static final int common_google_play_services_sign_in_failed_title = 2131230761;
    public static final int common_google_play_services_unknown_issue = 2131230755;
    public static final int common_google_play_services_unsupported_text = 2131230757;
    public static final int common_google_play_services_unsupported_title = 2131230756;
    public static final int common_google_play_services_update_button = 2131230758;
    public static final int common_google_play_services_update_text = 2131230747;
    public static final int common_google_play_services_update_title = 2131230745;
    public static final int common_google_play_services_updating_text = 2131230750;
    public static final int common_google_play_services_updating_title = 2131230749;
    public static final int common_open_on_phone = 2131230759;
    public static final int common_signin_button_text = 2131230728;
    public static final int common_signin_button_text_long = 2131230729;
    public static final int create_calendar_message = 2131230725;
    public static final int create_calendar_title = 2131230724;
    public static final int creating_instrument_database = 2131230838;
    public static final int decline = 2131230723;
    public static final int default_tuning = 2131230823;
    public static final int delete = 2131230819;
    public static final int edit = 2131230858;
    public static final int feedback = 2131230866;
    public static final int generate = 2131230813;
    public static final int guitar = 2131230820;
    public static final int hasUsedNewTunings = 2131230801;
    public static final int hello = 2131230764;
    public static final int manage_custom = 2131230834;
    public static final int manual_input = 2131230854;
    public static final int market_description_fretter = 2131230807;
    public static final int market_not_available = 2131230784;
    public static final int market_not_available_content = 2131230785;
    public static final int name = 2131230821;
    /**
     * new is a reserved word in Java, so the trailing underscore is what makes this a legal field
     * name.
     */
    public static final int new_ = 2131230857;
    public static final int no_data = 2131230835;
    public static final int octave = 2131230836;
    public static final int other_apps = 2131230783;
    public static final int pitchclass = 2131230837;
    public static final int pref_algorithm_settings = 2131230862;
    public static final int pref_audio_feedback_summary = 2131230884;
    /**
     * At 2131230885 this is the largest value in the class. The smallest is store_picture_title at
     * 2131230720, so all values fall within a span of 166.
     */
    public static final int pref_audio_feedback_title = 2131230885;
    public static final int pref_cat_reverse = 2131230883;
    public static final int pref_display_settings = 2131230865;
    public static final int pref_summary_feedback = 2131230867;
    public static final int pref_summary_left_handed = 2131230863;
    public static final int pref_summary_max_fret_span_height = 2131230861;
    public static final int pref_title_feedback = 2131230868;
    public static final int pref_title_left_handed = 2131230864;
    public static final int pref_title_max_fret_span_height = 2131230860;
    public static final int save = 2131230818;
    public static final int search = 2131230832;
    public static final int store_picture_message = 2131230721;
    /**
     * store_picture_title holds 2131230720 and store_picture_message holds 2131230721, one apart,
     * though message is declared first.
     */
    public static final int store_picture_title = 2131230720;
    public static final int string_count = 2131230816;
    public static final int tuning = 2131230817;
    public static final int use = 2131230824;
    public static final int wallet_buy_button_place_holder = 2131230763;

    public static final int app_name = 2131230765;

    /**
     * sharp and flat sit at consecutive values 2131230788 and 2131230789. Nothing in this class
     * derives one from the other.
     */
    public static final int sharp = 2131230788;
    public static final int flat = 2131230789;
    public static final int ok = 2131230786;
    public static final int translate_app_button = 2131230782;
    /**
     * A Java identifier cannot begin with a digit, so the leading underscore is required for this
     * name to compile.
     */
    public static final int _3_otherwise_4 = 2131230811;
    public static final int chords = 2131230825;
    public static final int favorites = 2131230827;
    public static final int scales = 2131230828;
    public static final int preferences = 2131230829;
    public static final int select_note = 2131230880;
    public static final int off = 2131230873;
    public static final int on = 2131230872;
    /**
     * continue and default are Java keywords, so the trailing underscores on this field and the
     * next are needed for them to be legal identifiers.
     */
    public static final int continue_ = 2131230875;
    public static final int default_ = 2131230871;

    // Analytics
    public static final int opt_in_to_anonymous_statistics = 2131230877;
    /**
     * This field and the following ones carry values from 2131230874 to 2131230882, interleaved
     * rather than in declaration order. For example, welcome_to at 2131230874 comes after
     * no_thank_you at 2131230879.
     */
    public static final int yes_i_d_like_to_help = 2131230878;
    public static final int no_thank_you = 2131230879;
    public static final int welcome_to = 2131230874;
    public static final int newversionInfoMessage = 2131230882;
    public static final int full_changelog = 2131230876;


    public static final int algorithm_category_key = 2131230799;
    public static final int max_fret_height_preference = 2131230800;
    public static final int full_inversions = 2131230869;
    public static final int pref_summary_full_inversions = 2131230870;
    /**
     * The nine full_inversions_*_preferences_key fields take 2131230790 through 2131230798 in
     * steps of one. algorithm_category_key (2131230799) and max_fret_height_preference
     * (2131230800) follow directly.
     */
    public static final int full_inversions_guitar_preferences_key = 2131230790;
    public static final int full_inversions_5string_banjo_preferences_key = 2131230791;
    public static final int full_inversions_4string_banjo_preferences_key = 2131230792;
    public static final int full_inversions_4string_bass_preferences_key = 2131230793;
    public static final int full_inversions_ukelele_preferences_key = 2131230794;
    public static final int full_inversions_mandolin_preferences_key = 2131230795;
    public static final int full_inversions_bouzouki_preferences_key = 2131230796;
    public static final int full_inversions_lute_preferences_key = 2131230797;
    public static final int full_inversions_pipa_preferences_key = 2131230798;
    /**
     * key_lefthanded (2131230802), wakelock_preference_key (2131230803) and key_enable_statistics
     * (2131230804) continue the run that hasUsedNewTunings (2131230801) starts above.
     */
    public static final int key_lefthanded = 2131230802;
    public static final int wakelock_preference_key = 2131230803;
    public static final int key_enable_statistics = 2131230804;
    public static final int instrument = 2131230815;
    public static final int unrecognized = 2131230856;
    public static final int recognized = 2131230855;
    /**
     * The four diagram_mode_ fields hold consecutive values 2131230844 to 2131230847, yet each is
     * still its own literal. Reordering or renumbering them here changes no other field.
     */
    public static final int diagram_mode_normal = 2131230844;
    public static final int diagram_mode_note_names = 2131230845;
    public static final int diagram_mode_component_intervals = 2131230846;
    public static final int diagram_mode_fret_heights = 2131230847;
    public static final int tap_on_a_diagram = 2131230843;
    public static final int manual = 2131230842;
    public static final int playback_custom_tuning_sorry = 2131230848;
    public static final int swipe_diagram_help = 2131230849;
    public static final int swipe_diagram_help_2 = 2131230850;
    public static final int diagram_volume = 2131230851;

    /**
     * advanced is numbered 2131230841, one above basic at 2131230840, even though it is declared
     * first.
     */
    public static final int advanced = 2131230841;
    public static final int basic = 2131230840;
    public static final int chord_selector = 2131230839;
    public static final int changelog = 2131230812;
    public static final int notes = 2131230822;
    public static final int calculating_results = 2131230859;
    public static final int about = 2131230787;
    public static final int limitation_fretter_lite = 2131230808;
    public static final int infoDialogMessage = 2131230809;
    public static final int analyticsQuestionDialog = 2131230810;
    public static final int newversionInfoChanges = 2131230805;
    /**
     * key_reverse_audio_feedback (2131230806) sits far from the pref_audio_feedback_ pair
     * (2131230884 and 2131230885). Its value cannot be inferred from those related names.
     */
    public static final int key_reverse_audio_feedback = 2131230806;
    /**
     * reverse_chords is the last field declared, but its value 2131230826 lies in the middle of
     * the range.
     */
    public static final int reverse_chords = 2131230826;
}
