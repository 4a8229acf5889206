/*
 * Re-exports color ids as public static final ints, each set from the color field of the same
 * name, so callers can write AppColors.X instead. The values are assigned once when the class
 * initialises and carry no logic. Most names come in dark and light pairs, with a few app-specific
 * entries mixed in. A color missing here cannot be reached through this class until a field with
 * the matching name is added.
 */
package obnotix.android.shared.chordfinder;

/**
 * Color resource ids.
 */
public final class AppColors
{
	/**
	 * The two app-specific colors come first. apptheme_color, the third, sits later among the
	 * alphabetical entries.
	 */
	public static final int ObnotixOrange = R.color.ObnotixOrange;
	public static final int GeneralBackgroundColor = R.color.GeneralBackgroundColor;
	/**
	 * abc_ entries mostly come as _dark and _light pairs, and the choice between the two is left
	 * to the caller.
	 */
	public static final int abc_background_cache_hint_selector_material_dark = R.color.abc_background_cache_hint_selector_material_dark;
	public static final int abc_background_cache_hint_selector_material_light = R.color.abc_background_cache_hint_selector_material_light;
	/**
	 * Single entry with no dark or light twin.
	 */
	public static final int abc_input_method_navigation_guard = R.color.abc_input_method_navigation_guard;
	public static final int abc_primary_text_disable_only_material_dark = R.color.abc_primary_text_disable_only_material_dark;
	public static final int abc_primary_text_disable_only_material_light = R.color.abc_primary_text_disable_only_material_light;
	public static final int abc_primary_text_material_dark = R.color.abc_primary_text_material_dark;
	public static final int abc_primary_text_material_light = R.color.abc_primary_text_material_light;
	/**
	 * A base search URL text id followed by its normal, pressed and selected variants.
	 */
	public static final int abc_search_url_text = R.color.abc_search_url_text;
	public static final int abc_search_url_text_normal = R.color.abc_search_url_text_normal;
	public static final int abc_search_url_text_pressed = R.color.abc_search_url_text_pressed;
	public static final int abc_search_url_text_selected = R.color.abc_search_url_text_selected;
	public static final int abc_secondary_text_material_dark = R.color.abc_secondary_text_material_dark;
	public static final int abc_secondary_text_material_light = R.color.abc_secondary_text_material_light;
	/**
	 * From here the entries run alphabetically in dark and light pairs, with the dark entry always
	 * listed first.
	 */
	public static final int accent_material_dark = R.color.accent_material_dark;
	public static final int accent_material_light = R.color.accent_material_light;
	/**
	 * Unpaired app theme color placed in alphabetical order.
	 */
	public static final int apptheme_color = R.color.apptheme_color;
	public static final int background_floating_material_dark = R.color.background_floating_material_dark;
	public static final int background_floating_material_light = R.color.background_floating_material_light;
	public static final int background_material_dark = R.color.background_material_dark;
	public static final int background_material_light = R.color.background_material_light;
	/**
	 * bright_foreground comes in three forms (disabled, inverse and plain), each in dark and
	 * light.
	 */
	public static final int bright_foreground_disabled_material_dark = R.color.bright_foreground_disabled_material_dark;
	public static final int bright_foreground_disabled_material_light = R.color.bright_foreground_disabled_material_light;
	public static final int bright_foreground_inverse_material_dark = R.color.bright_foreground_inverse_material_dark;
	public static final int bright_foreground_inverse_material_light = R.color.bright_foreground_inverse_material_light;
	public static final int bright_foreground_material_dark = R.color.bright_foreground_material_dark;
	public static final int bright_foreground_material_light = R.color.bright_foreground_material_light;
	public static final int button_material_dark = R.color.button_material_dark;
	public static final int button_material_light = R.color.button_material_light;
	/**
	 * Single entry with no dark or light variant.
	 */
	public static final int common_action_bar_splitter = R.color.common_action_bar_splitter;
	/**
	 * Sign-in button text: a base id, then default, disabled, focused and pressed, first for dark
	 * and then for light.
	 */
	public static final int common_google_signin_btn_text_dark = R.color.common_google_signin_btn_text_dark;
	public static final int common_google_signin_btn_text_dark_default = R.color.common_google_signin_btn_text_dark_default;
	public static final int common_google_signin_btn_text_dark_disabled = R.color.common_google_signin_btn_text_dark_disabled;
	public static final int common_google_signin_btn_text_dark_focused = R.color.common_google_signin_btn_text_dark_focused;
	public static final int common_google_signin_btn_text_dark_pressed = R.color.common_google_signin_btn_text_dark_pressed;
	public static final int common_google_signin_btn_text_light = R.color.common_google_signin_btn_text_light;
	public static final int common_google_signin_btn_text_light_default = R.color.common_google_signin_btn_text_light_default;
	public static final int common_google_signin_btn_text_light_disabled = R.color.common_google_signin_btn_text_light_disabled;
	public static final int common_google_signin_btn_text_light_focused = R.color.common_google_signin_btn_text_light_focused;
	public static final int common_google_signin_btn_text_light_pressed = R.color.common_google_signin_btn_text_light_pressed;
	/**
	 * Same five-entry layout as the google_signin block above, under the plus_signin prefix.
	 */
	public static final int common_plus_signin_btn_text_dark = R.color.common_plus_signin_btn_text_dark;
	public static final int common_plus_signin_btn_text_dark_default = R.color.common_plus_signin_btn_text_dark_default;
	public static final int common_plus_signin_btn_text_dark_disabled = R.color.common_plus_signin_btn_text_dark_disabled;
	public static final int common_plus_signin_btn_text_dark_focused = R.color.common_plus_signin_btn_text_dark_focused;
	public static final int common_plus_signin_btn_text_dark_pressed = R.color.common_plus_signin_btn_text_dark_pressed;
	public static final int common_plus_signin_btn_text_light = R.color.common_plus_signin_btn_text_light;
	public static final int common_plus_signin_btn_text_light_default = R.color.common_plus_signin_btn_text_light_default;
	public static final int common_plus_signin_btn_text_light_disabled = R.color.common_plus_signin_btn_text_light_disabled;
	public static final int common_plus_signin_btn_text_light_focused = R.color.common_plus_signin_btn_text_light_focused;
	public static final int common_plus_signin_btn_text_light_pressed = R.color.common_plus_signin_btn_text_light_pressed;
	/**
	 * dim_foreground has a disabled and a plain form, each in dark and light.
	 */
	public static final int dim_foreground_disabled_material_dark = R.color.dim_foreground_disabled_material_dark;
	public static final int dim_foreground_disabled_material_light = R.color.dim_foreground_disabled_material_light;
	public static final int dim_foreground_material_dark = R.color.dim_foreground_material_dark;
	public static final int dim_foreground_material_light = R.color.dim_foreground_material_light;
	public static final int highlighted_text_material_dark = R.color.highlighted_text_material_dark;
	public static final int highlighted_text_material_light = R.color.highlighted_text_material_light;
	public static final int hint_foreground_material_dark = R.color.hint_foreground_material_dark;
	public static final int hint_foreground_material_light = R.color.hint_foreground_material_light;
	public static final int link_text_material_dark = R.color.link_text_material_dark;
	public static final int link_text_material_light = R.color.link_text_material_light;
	/**
	 * These carry shade numbers in their names instead of a dark or light suffix, so they are not
	 * paired.
	 */
	public static final int material_blue_grey_800 = R.color.material_blue_grey_800;
	public static final int material_blue_grey_900 = R.color.material_blue_grey_900;
	public static final int material_blue_grey_950 = R.color.material_blue_grey_950;
	public static final int material_deep_teal_200 = R.color.material_deep_teal_200;
	public static final int material_deep_teal_500 = R.color.material_deep_teal_500;
	/**
	 * primary_dark and primary come as dark and light pairs. The _dark in primary_dark_ is part of
	 * the name, not the variant suffix.
	 */
	public static final int primary_dark_material_dark = R.color.primary_dark_material_dark;
	public static final int primary_dark_material_light = R.color.primary_dark_material_light;
	public static final int primary_material_dark = R.color.primary_material_dark;
	public static final int primary_material_light = R.color.primary_material_light;
	/**
	 * Default and disabled primary text, each in dark and light.
	 */
	public static final int primary_text_default_material_dark = R.color.primary_text_default_material_dark;
	public static final int primary_text_default_material_light = R.color.primary_text_default_material_light;
	public static final int primary_text_disabled_material_dark = R.color.primary_text_disabled_material_dark;
	public static final int primary_text_disabled_material_light = R.color.primary_text_disabled_material_light;
	public static final int ripple_material_dark = R.color.ripple_material_dark;
	public static final int ripple_material_light = R.color.ripple_material_light;
	/**
	 * Default and disabled secondary text, each in dark and light.
	 */
	public static final int secondary_text_default_material_dark = R.color.secondary_text_default_material_dark;
	public static final int secondary_text_default_material_light = R.color.secondary_text_default_material_light;
	public static final int secondary_text_disabled_material_dark = R.color.secondary_text_disabled_material_dark;
	public static final int secondary_text_disabled_material_light = R.color.secondary_text_disabled_material_light;
	public static final int switch_thumb_normal_material_dark = R.color.switch_thumb_normal_material_dark;
	public static final int switch_thumb_normal_material_light = R.color.switch_thumb_normal_material_light;
	/**
	 * wallet_ entries use holo_dark and holo_light suffixes and are not paired one to one. Only
	 * highlighted_text, hint_foreground and bright_foreground appear with both suffixes.
	 */
	public static final int wallet_bright_foreground_holo_dark = R.color.wallet_bright_foreground_holo_dark;
	public static final int wallet_dim_foreground_holo_dark = R.color.wallet_dim_foreground_holo_dark;
	/**
	 * The dim foreground family exists only as holo_dark.
	 */
	public static final int wallet_dim_foreground_disabled_holo_dark = R.color.wallet_dim_foreground_disabled_holo_dark;
	public static final int wallet_dim_foreground_inverse_holo_dark = R.color.wallet_dim_foreground_inverse_holo_dark;
	public static final int wallet_dim_foreground_inverse_disabled_holo_dark = R.color.wallet_dim_foreground_inverse_disabled_holo_dark;
	/**
	 * The light entry is listed before the dark one here, the reverse of the order used above.
	 */
	public static final int wallet_highlighted_text_holo_light = R.color.wallet_highlighted_text_holo_light;
	public static final int wallet_highlighted_text_holo_dark = R.color.wallet_highlighted_text_holo_dark;
	public static final int wallet_hint_foreground_holo_light = R.color.wallet_hint_foreground_holo_light;
	public static final int wallet_hint_foreground_holo_dark = R.color.wallet_hint_foreground_holo_dark;
	/**
	 * wallet_holo_blue_light and wallet_link_text_light have no dark counterpart.
	 */
	public static final int wallet_holo_blue_light = R.color.wallet_holo_blue_light;
	public static final int wallet_link_text_light = R.color.wallet_link_text_light;
	public static final int wallet_bright_foreground_disabled_holo_light = R.color.wallet_bright_foreground_disabled_holo_light;
	public static final int wallet_bright_foreground_holo_light = R.color.wallet_bright_foreground_holo_light;
	/**
	 * Primary text exists only in holo_light, and secondary text only in holo_dark.
	 */
	public static final int wallet_primary_text_holo_light = R.color.wallet_primary_text_holo_light;
	public static final int wallet_secondary_text_holo_dark = R.color.wallet_secondary_text_holo_dark;
}
