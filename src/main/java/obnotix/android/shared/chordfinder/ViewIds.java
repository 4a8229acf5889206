/*
 * Gives each view id a named int constant, so that lookups can name a view instead of spelling out
 * its number. The 258 values are distinct and fill every integer from 2131361792 to 2131362049.
 * The constants are ordered by name, comparing characters by code so that capitals come first,
 * which means neighbouring lines are often not neighbouring values. As compile-time constants, the
 * numbers are copied into each class that reads them and can serve as switch case labels, so any
 * change here needs those classes rebuilt. findViewById returns null when no view in the searched
 * hierarchy carries the id, so a constant works only against a layout that declares it.
 */
package obnotix.android.shared.chordfinder;

/** View resource identifiers.
  * Use this with .findViewById(ViewIds....);
*/
public final class ViewIds {

    /**
     * ActionBar (2131361896) and the lower-case action_bar further down (2131361882) are different
     * ids. Java names are case-sensitive, so a lookup with the wrong one compiles and then finds
     * another view or none.
     */
    public static final int ActionBar = 2131361896;
    /**
     * The six ActionBar names take the consecutive values 2131361896 to 2131361901, but name order
     * scrambles them: ActivityTitle here is 2131361899, while Handle_Dots two lines down is
     * 2131361897.
     */
    public static final int ActionBar_ActivityTitle = 2131361899;
    public static final int ActionBar_CopyrightMessage = 2131361901;
    public static final int ActionBar_Handle_Dots = 2131361897;
    public static final int ActionBar_Icon = 2131361898;
    public static final int ActionBar_InfoMessage = 2131361900;
    public static final int ActionButtons = 2131361987;
    /**
     * Three families share the flat, sharp and sign names: BassNote_ (2131361918 to 2131361921),
     * PitchClass_ (2131361913 to 2131361916), and the bare SignSelection, Flat and Sharp
     * (2131361925 to 2131361927). Each is its own id, so a screen finds only the family its layout
     * declares.
     */
    public static final int BassNote_Flat = 2131361920;
    public static final int BassNote_LetterSelection = 2131361918;
    public static final int BassNote_Sharp = 2131361921;
    public static final int BassNote_SignSelection = 2131361919;
    public static final int Button_Container = 2131361994;
    public static final int Button_Generate = 2131361938;
    public static final int Button_Next = 2131362047;
    public static final int Button_Previous = 2131362046;
    public static final int Cancel_Button = 2131361989;
    public static final int Capo_Label = 2131361953;
    public static final int Capo_Spinner = 2131361954;
    public static final int ChordInput = 2131361937;
    public static final int ChordInputTag = 2131361935;
    public static final int ChordName = 2131362003;
    public static final int ChordTypeButton = 2131361930;
    public static final int ChordTypeSelection = 2131361928;
    /**
     * The four table rows do not form one run. Row1 is 2131361929, ChordTypeButton takes
     * 2131361930, and Rows 2 to 4 follow at 2131361931 to 2131361933, so adding 1 to Row1 lands on
     * the button rather than Row2.
     */
    public static final int ChordTypeTableRow1 = 2131361929;
    public static final int ChordTypeTableRow2 = 2131361931;
    public static final int ChordTypeTableRow3 = 2131361932;
    public static final int ChordTypeTableRow4 = 2131361933;
    public static final int Clear_Button = 2131361990;
    public static final int Content = 2131361909;
    public static final int Custom_Manager_Button = 2131361995;
    public static final int Custom_Tuning_Setup_Container = 2131361971;
    public static final int DeleteButton = 2131361944;
    public static final int Find_Button = 2131361992;
    public static final int FingerPositionSelection1 = 2131361984;
    public static final int FingerPositionSelection2 = 2131361985;
    public static final int FingerPositionSelection3 = 2131361986;
    public static final int Flat = 2131361926;
    public static final int Generate = 2131361922;
    public static final int Instrument_Label = 2131361945;
    public static final int Instrument_Name_Custom_Tuning = 2131361970;
    public static final int Instrument_Selector = 2131361946;
    /**
     * Item1 (2131362024) and item1 (2131362023) differ only in case. Item2 (2131362038) sits next
     * to neither, so Item1 + 1 gives the value of splash_screen, not of Item2.
     */
    public static final int Item1 = 2131362024;
    public static final int Item2 = 2131362038;
    public static final int LayoutContainer = 2131362039;
    public static final int LetterButton = 2131361924;
    public static final int LetterSelection = 2131361923;
    /**
     * LetterSelection1 and LetterSelection2 sit together at 2131362013 and 2131362014, far from
     * the unnumbered LetterSelection (2131361923). The trailing digit is not an offset from that
     * id.
     */
    public static final int LetterSelection1 = 2131362013;
    public static final int LetterSelection2 = 2131362014;
    public static final int LinearLayout01 = 2131362002;
    public static final int NoResultsInfo_TextView = 2131362004;
    public static final int OK_Button = 2131361988;
    public static final int ParsingResult = 2131361936;
    public static final int PitchClass_Flat = 2131361915;
    public static final int PitchClass_LetterSelection = 2131361913;
    public static final int PitchClass_Sharp = 2131361916;
    public static final int PitchClass_SignSelection = 2131361914;
    public static final int ProgressBar = 2131362021;
    public static final int RadioStatusImage = 2131361910;
    public static final int RelativeLayout01 = 2131361907;
    public static final int ResultGrid = 2131362015;
    public static final int SaveButton = 2131361943;
    public static final int ScrollView01 = 2131361908;
    public static final int Section_Title = 2131361993;
    public static final int SelectedChordDisplay = 2131361912;
    public static final int SelectedFingerPosition = 2131361983;
    public static final int SelectedPitchClass = 2131362012;
    public static final int Sharp = 2131361927;
    public static final int SignSelection = 2131361925;
    /**
     * Statusbar (2131361997) stands apart from its handle and text views at 2131362034 to
     * 2131362037. Among those, Left is 2131362035, Center 2131362036 and Right 2131362037, though
     * Center is declared first.
     */
    public static final int Statusbar = 2131361997;
    public static final int Statusbar_Handle_Dots = 2131362034;
    public static final int Statusbar_TextView_Center = 2131362036;
    public static final int Statusbar_TextView_Left = 2131362035;
    public static final int Statusbar_TextView_Right = 2131362037;
    /**
     * Title (2131361934) and the lower-case title (2131361872) are unrelated ids that differ only
     * in the case of one letter.
     */
    public static final int Title = 2131361934;
    public static final int Tuning_Label = 2131361949;
    public static final int Tuning_Selector = 2131361950;
    public static final int Use_Button = 2131361955;
    /**
     * The lower-case names start here, because by character code every capital sorts before every
     * lower-case letter. This is why ActionBar and action_bar sit so far apart.
     */
    public static final int action_bar = 2131361882;
    public static final int action_bar_activity_content = 2131361793;
    public static final int action_bar_button_container = 2131361902;
    public static final int action_bar_container = 2131361881;
    public static final int action_bar_root = 2131361877;
    public static final int action_bar_spinner = 2131361794;
    public static final int action_bar_subtitle = 2131361864;
    public static final int action_bar_title = 2131361863;
    public static final int action_context_bar = 2131361883;
    public static final int action_menu_divider = 2131361795;
    public static final int action_menu_presenter = 2131361796;
    public static final int action_mode_bar = 2131361879;
    public static final int action_mode_bar_stub = 2131361878;
    public static final int action_mode_close_button = 2131361865;
    /**
     * action_share holds the largest value in the class, 2131362049, one above favorite_button.
     */
    public static final int action_share = 2131362049;
    public static final int activity_chooser_view_content = 2131361866;
    public static final int activity_other_apps = 2131361802;
    public static final int activity_translate_app = 2131361803;
    public static final int adjust_height = 2131361810;
    public static final int adjust_width = 2131361811;
    public static final int advanced_chordtype_spinner = 2131361917;
    public static final int always = 2131361856;
    public static final int android_pay = 2131361843;
    public static final int android_pay_dark = 2131361834;
    public static final int android_pay_light = 2131361835;
    public static final int android_pay_light_with_border = 2131361836;
    public static final int app_description_container = 2131362026;
    public static final int app_name = 2131362027;
    public static final int auto = 2131361807;
    public static final int beginning = 2131361853;
    public static final int book_now = 2131361827;
    public static final int buyButton = 2131361823;
    public static final int buy_now = 2131361828;
    public static final int buy_with = 2131361829;
    public static final int buy_with_google = 2131361830;
    /**
     * cast_notification_id holds the smallest value, 2131361792, where the gap-free range of this
     * class begins.
     */
    public static final int cast_notification_id = 2131361792;
    public static final int checkbox = 2131361874;
    public static final int chordFingeringCalculator_Progress = 2131361911;
    public static final int classic = 2131361837;
    public static final int collapseActionView = 2131361857;
    public static final int container_frame = 2131361998;
    public static final int copyright_message = 2131362029;
    public static final int custom_instrument_default_tuning_label = 2131361942;
    public static final int custom_instrument_name_edittext = 2131361939;
    public static final int custom_instrument_name_text = 2131361956;
    public static final int custom_instrument_notes_label = 2131361960;
    public static final int custom_instrument_string_count_label = 2131361940;
    public static final int custom_instrument_string_count_spinner = 2131361941;
    public static final int custom_instrument_string_count_text = 2131361957;
    public static final int custom_instrument_tuning_name_edittext = 2131361959;
    public static final int custom_instrument_tuning_name_label = 2131361958;
    /**
     * The eight tuning-note ids rise in step with their suffix, from 2131361961 to 2131361968. So
     * note_1 + (n - 1) gives note n, for example 2131361961 + 4 = 2131361965 for note_5. Nothing
     * in the class enforces that spacing, so code that depends on it must be rechecked whenever
     * these numbers change.
     */
    public static final int custom_instrument_tuning_note_1 = 2131361961;
    public static final int custom_instrument_tuning_note_2 = 2131361962;
    public static final int custom_instrument_tuning_note_3 = 2131361963;
    public static final int custom_instrument_tuning_note_4 = 2131361964;
    public static final int custom_instrument_tuning_note_5 = 2131361965;
    public static final int custom_instrument_tuning_note_6 = 2131361966;
    public static final int custom_instrument_tuning_note_7 = 2131361967;
    public static final int custom_instrument_tuning_note_8 = 2131361968;
    public static final int custom_tuning_default_tuning_checkmark = 2131361969;
    public static final int dark = 2131361808;
    /**
     * The dashboard buttons sort differently by name and by value: chords is 2131361972,
     * reverse_chords 2131361973, favorites 2131361974, scales 2131361975, preferences 2131361976
     * and settings 2131361977.
     */
    public static final int dashboard_chords_button = 2131361972;
    public static final int dashboard_favorites_button = 2131361974;
    public static final int dashboard_preferences_button = 2131361976;
    public static final int dashboard_reverse_chords_button = 2131361973;
    public static final int dashboard_scales_button = 2131361975;
    public static final int dashboard_settings_button = 2131361977;
    public static final int decor_content_parent = 2131361880;
    public static final int default_activity_button = 2131361869;
    public static final int dialog = 2131361861;
    public static final int disableHome = 2131361847;
    public static final int donate_with = 2131361831;
    public static final int donate_with_google = 2131361832;
    public static final int drawer_layout = 2131361996;
    public static final int dropdown = 2131361862;
    public static final int edit_query = 2131361884;
    public static final int end = 2131361854;
    public static final int expand_activities_button = 2131361867;
    public static final int expanded_menu = 2131361873;
    public static final int favorite_button = 2131362048;
    public static final int favorites_chordlabel = 2131361978;
    public static final int favorites_header_textview = 2131361979;
    public static final int favorites_linearlayout = 2131361981;
    public static final int favorites_scrollview = 2131361980;
    public static final int fingerpositionselectors = 2131361991;
    public static final int fretboardNeck = 2131362018;
    public static final int google_wallet_classic = 2131361838;
    public static final int google_wallet_grayscale = 2131361839;
    public static final int google_wallet_monochrome = 2131361840;
    public static final int grayscale = 2131361841;
    public static final int holo_dark = 2131361817;
    public static final int holo_light = 2131361818;
    public static final int home = 2131361797;
    public static final int homeAsUp = 2131361848;
    public static final int hybrid = 2131361813;
    public static final int icon = 2131361871;
    public static final int icon_only = 2131361804;
    public static final int ifRoom = 2131361858;
    public static final int image = 2131361868;
    public static final int instrument_edit_button = 2131361948;
    public static final int instrument_new_button = 2131361947;
    public static final int item1 = 2131362023;
    public static final int layout_root = 2131361982;
    public static final int left_drawer = 2131361999;
    public static final int light = 2131361809;
    public static final int listMode = 2131361845;
    public static final int list_item = 2131361870;
    public static final int logo_only = 2131361833;
    /**
     * match_parent (2131361825) and wrap_content (2131361826) are ids here, not sizes. The
     * ViewGroup.LayoutParams constants with those names are -1 and -2, and passing one of these
     * ids as a width or height would be read as a size in pixels.
     */
    public static final int match_parent = 2131361825;
    public static final int menu_item_icon = 2131362000;
    public static final int menu_item_text = 2131362001;
    public static final int middle = 2131361855;
    public static final int monochrome = 2131361842;
    public static final int never = 2131361859;
    public static final int none = 2131361812;
    public static final int normal = 2131361814;
    public static final int note_picker_octave_spinner = 2131362008;
    public static final int note_picker_ok_button = 2131362009;
    public static final int note_picker_pitchclass_spinner = 2131362006;
    public static final int orange_button_text = 2131362011;
    public static final int orange_button_white_container = 2131362010;
    public static final int play_button = 2131361903;
    public static final int production = 2131361819;
    public static final int progress_circular = 2131361798;
    public static final int progress_horizontal = 2131361799;
    public static final int radio = 2131361876;
    public static final int results_Text = 2131362019;
    public static final int reverse_chorddisplay = 2131362016;
    public static final int reverse_chorddisplay_subchords = 2131362017;
    public static final int sandbox = 2131361820;
    public static final int satellite = 2131361815;
    public static final int scales_spinner = 2131362020;
    public static final int search_badge = 2131361886;
    public static final int search_bar = 2131361885;
    public static final int search_button = 2131361887;
    public static final int search_close_btn = 2131361892;
    public static final int search_edit_frame = 2131361888;
    public static final int search_go_btn = 2131361894;
    public static final int search_mag_icon = 2131361889;
    public static final int search_plate = 2131361890;
    public static final int search_src_text = 2131361891;
    public static final int search_voice_btn = 2131361895;
    public static final int selectionDetails = 2131361824;
    public static final int settingsloader_database_message = 2131362022;
    public static final int shortcut = 2131361875;
    public static final int showCustom = 2131361849;
    public static final int showHome = 2131361850;
    public static final int showTitle = 2131361851;
    public static final int slide = 2131361844;
    public static final int splash_dolby_container = 2131362031;
    public static final int splash_dolby_logo = 2131362032;
    public static final int splash_dolby_text = 2131362033;
    public static final int splash_screen = 2131362025;
    public static final int split_action_bar = 2131361800;
    public static final int standard = 2131361805;
    public static final int stop_button = 2131361904;
    public static final int strict_sandbox = 2131361821;
    public static final int submit_area = 2131361893;
    public static final int tabMode = 2131361846;
    public static final int terrain = 2131361816;
    public static final int test = 2131361822;
    /**
     * textView1 (2131362005) and textView2 (2131362007) are not adjacent, because
     * note_picker_pitchclass_spinner holds the 2131362006 between them.
     */
    public static final int textView1 = 2131362005;
    public static final int textView2 = 2131362007;
    public static final int thrash_button = 2131361905;
    public static final int title = 2131361872;
    public static final int toolbar = 2131361906;
    public static final int translator_attribution = 2131362030;
    public static final int tuning_edit_button = 2131361952;
    public static final int tuning_new_button = 2131361951;
    public static final int up = 2131361801;
    public static final int useLogo = 2131361852;
    public static final int version_code = 2131362028;
    public static final int wide = 2131361806;
    public static final int withText = 2131361860;
    public static final int wrap_content = 2131361826;
    /**
     * The zoomed_ names cover 2131362040 to 2131362045 with no gap. chordfingering_fragment is
     * declared first at 2131362044, while center_container at 2131362040 comes second.
     */
    public static final int zoomed_chordfingering_fragment = 2131362044;
    public static final int zoomed_fragment_center_container = 2131362040;
    public static final int zoomed_fragment_diagramcontainer = 2131362042;
    public static final int zoomed_fragment_infodisplay = 2131362043;
    public static final int zoomed_fragment_title = 2131362041;
    /**
     * This constant is declared last by name but is not the largest value. Since 2131362049 -
     * 2131361792 + 1 = 258 equals the number of constants and no value repeats, the ids cover the
     * whole range.
     */
    public static final int zoomed_result_button_container = 2131362045;
}
