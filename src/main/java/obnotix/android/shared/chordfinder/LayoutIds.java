/*
 * Gives each layout resource a named int constant so that code can pick a layout by name instead
 * of by raw number. The 69 values run from 2130903040 to 2130903108 with no gaps or repeats, and
 * name order matches value order. Each is a compile-time constant, so Java copies the number into
 * every class that reads it. A changed value therefore reaches those classes only after they are
 * recompiled. Every number must also agree with the layout table the app is built with, or
 * setContentView loads another layout or throws Resources.NotFoundException.
 */
package obnotix.android.shared.chordfinder;

/** Layout resource identifiers.
 *  Use this with .setContentView();
 */
public final class LayoutIds {

    /**
     * This is the start of the run. Each later constant is one more than the one above it, so
     * abc_expanded_menu_layout, ten lines down, holds 2130903040 + 10 = 2130903050.
     */
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_include = 2130903048;
    public static final int abc_activity_chooser_view_list_item = 2130903049;
    public static final int abc_expanded_menu_layout = 2130903050;
    public static final int abc_list_menu_item_checkbox = 2130903051;
    public static final int abc_list_menu_item_icon = 2130903052;
    public static final int abc_list_menu_item_layout = 2130903053;
    public static final int abc_list_menu_item_radio = 2130903054;
    public static final int abc_popup_menu_item_layout = 2130903055;
    public static final int abc_screen_content_include = 2130903056;
    public static final int abc_screen_simple = 2130903057;
    public static final int abc_screen_simple_overlay_action_mode = 2130903058;
    public static final int abc_screen_toolbar = 2130903059;
    public static final int abc_search_dropdown_item_icons_2line = 2130903060;
    public static final int abc_search_view = 2130903061;
    public static final int abc_simple_dropdown_hint = 2130903062;
    /**
     * The names with the abc_ prefix end on the line above. actionbar, actionbar_toolbar and
     * actionbar_toolbar_content are three separate layouts, at 2130903063 to 2130903065.
     */
    public static final int actionbar = 2130903063;
    public static final int actionbar_toolbar = 2130903064;
    public static final int actionbar_toolbar_content = 2130903065;
    public static final int apptheme_tab_indicator_holo = 2130903066;
    public static final int auto_suggest_item = 2130903067;
    public static final int changelog = 2130903068;
    public static final int checked_relative_layout = 2130903069;
    public static final int chordfingeringcalculator = 2130903070;
    public static final int chordselector_advanced = 2130903071;
    public static final int chordselector_basic = 2130903072;
    public static final int chordselector_manual = 2130903073;
    public static final int custom_instrument_manager = 2130903074;
    public static final int custom_manager = 2130903075;
    /**
     * custom_tuning_manager (2130903076) and customtuningmanager (2130903078) differ only by
     * underscores, yet they name different layouts, and choosing the wrong one still compiles.
     */
    public static final int custom_tuning_manager = 2130903076;
    public static final int custom_tuning_partial = 2130903077;
    public static final int customtuningmanager = 2130903078;
    public static final int dashboard = 2130903079;
    public static final int favorites_chord_listing = 2130903080;
    public static final int favorites_header = 2130903081;
    public static final int favorites_list = 2130903082;
    public static final int fingerposition_dialog = 2130903083;
    public static final int fingerpositions_selector = 2130903084;
    public static final int generic_structured_menu_layout = 2130903085;
    public static final int instrumentselector = 2130903086;
    public static final int listview = 2130903087;
    /**
     * main (2130903088) and main_frame (2130903089) are separate layouts even though they share a
     * prefix.
     */
    public static final int main = 2130903088;
    public static final int main_frame = 2130903089;
    public static final int menu_item_view = 2130903090;
    public static final int no_results = 2130903091;
    public static final int note_picker_dialog_view = 2130903092;
    public static final int orange_button = 2130903093;
    public static final int pitchclass_dialog = 2130903094;
    public static final int resultbrowser = 2130903095;
    public static final int reverse_finder_fretboard = 2130903096;
    public static final int reverse_fretter_results = 2130903097;
    public static final int scales_fretboard = 2130903098;
    public static final int settingsloader = 2130903099;
    public static final int simple_spinner_dropdown_multiline = 2130903100;
    public static final int single_item_spinner = 2130903101;
    public static final int splash = 2130903102;
    public static final int statusbar = 2130903103;
    public static final int support_simple_spinner_dropdown_item = 2130903104;
    public static final int tuning_dropdown_view = 2130903105;
    public static final int two_items_dropdown_view = 2130903106;
    public static final int zoomed_cf_fragment = 2130903107;
    /**
     * This is the last and largest value: 2130903108 - 2130903040 = 68 steps, which with the first
     * entry makes the 69 constants.
     */
    public static final int zoomedresult = 2130903108;
}
