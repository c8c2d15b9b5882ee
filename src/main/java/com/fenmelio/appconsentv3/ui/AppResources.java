/*
 * Exposes the SDK's layout and view ids as static fields that copy the values of the generated R
 * class, grouped like R into layout and id. The view bindings the notice uses match these names.
 * For example, appconsent_v3_card_banner_action is inflated as
 * AppconsentV3CardBannerActionBinding, and an id such as button_save becomes the binding field
 * buttonSave.
 */
package com.fenmelio.appconsentv3.ui;

/**
 * The SDK's resource ids under the name its view bindings use; each one is the generated R's.
 */
public final class AppResources {

  /**
   * Private constructors here and in each nested class keep the holders from being instantiated,
   * so only the static fields are used.
   */
  private AppResources() {}

  /**
   * Lowercase class names mirror R's, so a resource reads as AppResources.layout.name just as it
   * would through R.layout.
   */
  public static final class layout {
    private layout() {}

    public static final int appconsent_v3_ac_unordered_category_list_widget = R.layout.appconsent_v3_ac_unordered_category_list_widget;
    public static final int appconsent_v3_ac_unordered_list_widget = R.layout.appconsent_v3_ac_unordered_list_widget;
    public static final int appconsent_v3_activity_consentable_detail = R.layout.appconsent_v3_activity_consentable_detail;
    public static final int appconsent_v3_activity_refine_by_vendor = R.layout.appconsent_v3_activity_refine_by_vendor;
    public static final int appconsent_v3_activity_stack = R.layout.appconsent_v3_activity_stack;
    public static final int appconsent_v3_activity_vendor_detail = R.layout.appconsent_v3_activity_vendor_detail;
    /**
     * The activity inflates this for the accept and refuse buttons, which it reaches through the
     * layout_consent_action_banner id.
     */
    public static final int appconsent_v3_card_banner_action = R.layout.appconsent_v3_card_banner_action;
    public static final int appconsent_v3_card_copyright = R.layout.appconsent_v3_card_copyright;
    public static final int appconsent_v3_card_display_vendors = R.layout.appconsent_v3_card_display_vendors;
    public static final int appconsent_v3_card_illustrated = R.layout.appconsent_v3_card_illustrated;
    public static final int appconsent_v3_card_label = R.layout.appconsent_v3_card_label;
    public static final int appconsent_v3_card_mandatory = R.layout.appconsent_v3_card_mandatory;
    /**
     * Holds the text_title view that the activity fills with the notice's title.
     */
    public static final int appconsent_v3_custom_action_bar_title = R.layout.appconsent_v3_custom_action_bar_title;
    public static final int appconsent_v3_fragment_display_by_vendor_tab = R.layout.appconsent_v3_fragment_display_by_vendor_tab;
    public static final int appconsent_v3_item_consentable_detail_vendor_lit_header = R.layout.appconsent_v3_item_consentable_detail_vendor_lit_header;
    public static final int appconsent_v3_item_geolocation_detail_vendor_header = R.layout.appconsent_v3_item_geolocation_detail_vendor_header;
    public static final int appconsent_v3_item_geolocation_footer = R.layout.appconsent_v3_item_geolocation_footer;
    public static final int appconsent_v3_item_mandatory_header = R.layout.appconsent_v3_item_mandatory_header;
    public static final int appconsent_v3_item_tab_vendor = R.layout.appconsent_v3_item_tab_vendor;
    public static final int appconsent_v3_item_vendor_detail_consentable_mandatory_header = R.layout.appconsent_v3_item_vendor_detail_consentable_mandatory_header;
    /**
     * Holds button_save, which the activity labels and wires to save the choices.
     */
    public static final int appconsent_v3_view_consentable_banner = R.layout.appconsent_v3_view_consentable_banner;
  }

  /**
   * View binding turns these snake_case ids into camelCase fields, so text_vendors is read as
   * textVendors. Renaming an id in the layouts renames that field too.
   */
  public static final class id {
    private id() {}

    public static final int button_save = R.id.button_save;
    public static final int card_copyright_text = R.id.card_copyright_text;
    public static final int card_label_text = R.id.card_label_text;
    public static final int image_banner_background = R.id.image_banner_background;
    public static final int layout_consent_action_banner = R.id.layout_consent_action_banner;
    public static final int mandatory_header_text = R.id.mandatory_header_text;
    public static final int recycler_vendors = R.id.recycler_vendors;
    public static final int reject_button = R.id.reject_button;
    public static final int separator = R.id.separator;
    public static final int tab_layout = R.id.tab_layout;
    public static final int text_footer = R.id.text_footer;
    public static final int text_mandatory = R.id.text_mandatory;
    public static final int text_tab_title = R.id.text_tab_title;
    public static final int text_title = R.id.text_title;
    public static final int text_vendor_header = R.id.text_vendor_header;
    public static final int text_vendor_lit_header = R.id.text_vendor_lit_header;
    /**
     * Read as textVendors to show the partners' header when there are vendors.
     */
    public static final int text_vendors = R.id.text_vendors;
    public static final int view_pager = R.id.view_pager;
  }
}
