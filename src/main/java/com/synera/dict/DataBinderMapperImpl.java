/*
 * Turns Android layout resource ids and view tags into data-binding objects for this app's
 * layouts, and maps binding property ids to their names. When asked for the binding of an inflated
 * view, getDataBinder first converts the resource id into a dense local number through a static
 * table. It then checks that the view's tag string names that layout and builds the matching
 * binding class. getLayoutId goes the other way, from a tag string back to a resource id, and
 * convertBrIdToString gives the name for a property id. Each lookup table is filled once, in
 * static initializers, and only read afterwards.
 */
package com.synera.dict;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synera.dict.databinding.ActivityAbout2BindingImpl;
import com.synera.dict.databinding.ActivityAboutBindingImpl;
import com.synera.dict.databinding.ActivityContactBindingImpl;
import com.synera.dict.databinding.ActivityEditBindingImpl;
import com.synera.dict.databinding.ActivityHistoryBindingImpl;
import com.synera.dict.databinding.ActivityMainBindingImpl;
import com.synera.dict.databinding.ActivityManagementBindingImpl;
import com.synera.dict.databinding.ActivityMeanBindingImpl;
import com.synera.dict.databinding.ActivityMeaningBindingImpl;
import com.synera.dict.databinding.ActivityMoreBindingImpl;
import com.synera.dict.databinding.ActivityReportBindingImpl;
import com.synera.dict.databinding.AppActivityBindingImpl;
import com.synera.dict.databinding.FavoriteFragmentBindingImpl;
import com.synera.dict.databinding.ForgotPasswordPageBindingImpl;
import com.synera.dict.databinding.FragmentMoreBindingImpl;
import com.synera.dict.databinding.FragmentSearchBindingImpl;
import com.synera.dict.databinding.HistoryFragmentBindingImpl;
import com.synera.dict.databinding.HomeFragmentBindingImpl;
import com.synera.dict.databinding.InAppPurchaseActivityBindingImpl;
import com.synera.dict.databinding.KickersViewBindingImpl;
import com.synera.dict.databinding.LoginControllerBindingImpl;
import com.synera.dict.databinding.LoginPageBindingImpl;
import com.synera.dict.databinding.MeaningActivityBindingImpl;
import com.synera.dict.databinding.MeaningTopicViewBindingImpl;
import com.synera.dict.databinding.MeaningViewBindingImpl;
import com.synera.dict.databinding.MoreFragmentBindingImpl;
import com.synera.dict.databinding.PopThaiActivityBindingImpl;
import com.synera.dict.databinding.PopThaiActivityBindingLandImpl;
import com.synera.dict.databinding.PopThaiBottomSheetViewBindingImpl;
import com.synera.dict.databinding.PopThaiBottomSheetViewBindingLandImpl;
import com.synera.dict.databinding.PopThaiChipViewBindingImpl;
import com.synera.dict.databinding.PopThaiMeaningViewBindingImpl;
import com.synera.dict.databinding.PopThaiWordViewBindingImpl;
import com.synera.dict.databinding.PostViewHolderBindingImpl;
import com.synera.dict.databinding.SearchFragmentBindingImpl;
import com.synera.dict.databinding.SignUpPageBindingImpl;
import com.synera.dict.databinding.TitleViewHolderBindingImpl;
import com.synera.dict.databinding.ViewAboutBindingImpl;
import com.synera.dict.databinding.ViewButtonBindingImpl;
import com.synera.dict.databinding.ViewMoreBindingImpl;
import com.synera.dict.databinding.ViewMoreTitleBindingImpl;
import com.synera.dict.databinding.ViewMoreValueBindingImpl;
import com.synera.dict.databinding.ViewSearchBarBindingImpl;
import com.synera.dict.databinding.WordViewHolderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Per-app mapper the data-binding library calls through its DataBinderMapper contract. All of its
 * state is static lookup tables, so every instance answers the same way. It adds no fields of its
 * own. It reports the library's base-adapters mapper as a dependency so that lookups it cannot
 * answer can be passed on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run densely from 1 to 42, one per layout, and each is a case in
   * getDataBinder's switch. They start at 1 because SparseIntArray.get returns 0 for a missing
   * key, so 0 has to stay free to mean "not one of this app's layouts". Any new layout needs a new
   * unused number, an entry in INTERNAL_LAYOUT_ID_LOOKUP and a switch case.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYABOUT2 = 2;

  private static final int LAYOUT_ACTIVITYCONTACT = 3;

  private static final int LAYOUT_ACTIVITYEDIT = 4;

  private static final int LAYOUT_ACTIVITYHISTORY = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMANAGEMENT = 7;

  private static final int LAYOUT_ACTIVITYMEAN = 8;

  private static final int LAYOUT_ACTIVITYMEANING = 9;

  private static final int LAYOUT_ACTIVITYMORE = 10;

  private static final int LAYOUT_ACTIVITYREPORT = 11;

  private static final int LAYOUT_APPACTIVITY = 12;

  private static final int LAYOUT_FAVORITEFRAGMENT = 13;

  private static final int LAYOUT_FORGOTPASSWORDPAGE = 14;

  private static final int LAYOUT_FRAGMENTMORE = 15;

  private static final int LAYOUT_FRAGMENTSEARCH = 16;

  private static final int LAYOUT_HISTORYFRAGMENT = 17;

  private static final int LAYOUT_HOMEFRAGMENT = 18;

  private static final int LAYOUT_INAPPPURCHASEACTIVITY = 19;

  private static final int LAYOUT_KICKERSVIEW = 20;

  private static final int LAYOUT_LOGINCONTROLLER = 21;

  private static final int LAYOUT_LOGINPAGE = 22;

  private static final int LAYOUT_MEANINGACTIVITY = 23;

  private static final int LAYOUT_MEANINGTOPICVIEW = 24;

  private static final int LAYOUT_MEANINGVIEW = 25;

  private static final int LAYOUT_MOREFRAGMENT = 26;

  /**
   * This layout has two tag variants, a default one and a "layout-land" one. getDataBinder builds
   * a different binding class for each variant, while both map back to the same resource id.
   */
  private static final int LAYOUT_POPTHAIACTIVITY = 27;

  /**
   * Like pop_thai_activity, this layout is accepted under both a "layout/" and a "layout-land/"
   * tag, and each tag builds its own binding class.
   */
  private static final int LAYOUT_POPTHAIBOTTOMSHEETVIEW = 28;

  private static final int LAYOUT_POPTHAICHIPVIEW = 29;

  private static final int LAYOUT_POPTHAIMEANINGVIEW = 30;

  private static final int LAYOUT_POPTHAIWORDVIEW = 31;

  private static final int LAYOUT_POSTVIEWHOLDER = 32;

  private static final int LAYOUT_SEARCHFRAGMENT = 33;

  private static final int LAYOUT_SIGNUPPAGE = 34;

  private static final int LAYOUT_TITLEVIEWHOLDER = 35;

  private static final int LAYOUT_VIEWABOUT = 36;

  private static final int LAYOUT_VIEWBUTTON = 37;

  private static final int LAYOUT_VIEWMORE = 38;

  private static final int LAYOUT_VIEWMORETITLE = 39;

  private static final int LAYOUT_VIEWMOREVALUE = 40;

  private static final int LAYOUT_VIEWSEARCHBAR = 41;

  /**
   * The highest local number. It equals the number of layouts, which is why
   * INTERNAL_LAYOUT_ID_LOOKUP is sized to 42.
   */
  private static final int LAYOUT_WORDVIEWHOLDER = 42;

  /**
   * Maps R.layout resource ids, which are large and sparse, to the dense local numbers above, so
   * that getDataBinder can switch on a small int. Its initial capacity of 42 matches the 42
   * entries put in below, so the array does not grow while it is being filled. Keys that are
   * absent read back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Each put pairs one resource id with its local constant. Resource ids are distinct, so every
    // layout lands in its own slot and no entry overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about2, LAYOUT_ACTIVITYABOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_management, LAYOUT_ACTIVITYMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mean, LAYOUT_ACTIVITYMEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meaning, LAYOUT_ACTIVITYMEANING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more, LAYOUT_ACTIVITYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity, LAYOUT_APPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_fragment, LAYOUT_FAVORITEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password_page, LAYOUT_FORGOTPASSWORDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_fragment, LAYOUT_HISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_app_purchase_activity, LAYOUT_INAPPPURCHASEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kickers_view, LAYOUT_KICKERSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_controller, LAYOUT_LOGINCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_page, LAYOUT_LOGINPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meaning_activity, LAYOUT_MEANINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meaning_topic_view, LAYOUT_MEANINGTOPICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meaning_view, LAYOUT_MEANINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_fragment, LAYOUT_MOREFRAGMENT);
    // The R.layout.pop_thai_activity id appears only once here, even though it has two tag
    // variants. The variant is chosen later from the view tag, not from the resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_thai_activity, LAYOUT_POPTHAIACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_thai_bottom_sheet_view, LAYOUT_POPTHAIBOTTOMSHEETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_thai_chip_view, LAYOUT_POPTHAICHIPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_thai_meaning_view, LAYOUT_POPTHAIMEANINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_thai_word_view, LAYOUT_POPTHAIWORDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_view_holder, LAYOUT_POSTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_up_page, LAYOUT_SIGNUPPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_view_holder, LAYOUT_TITLEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_about, LAYOUT_VIEWABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_button, LAYOUT_VIEWBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_more, LAYOUT_VIEWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_more_title, LAYOUT_VIEWMORETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_more_value, LAYOUT_VIEWMOREVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_bar, LAYOUT_VIEWSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.word_view_holder, LAYOUT_WORDVIEWHOLDER);
  }

  /**
   * Builds the binding for a single inflated root view. The result depends on both the resource id
   * and the string tag stored on the view. It returns null when the layout id is not one of the 42
   * listed here. It throws when the layout is known but the tag is missing or does not match, so a
   * mismatch between the inflated view and the layout id fails at once instead of producing a
   * wrong binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0 here, since SparseIntArray.get has a default of 0. For
    // example, an id from another module's layout gives 0, skips the block below and reaches
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local number means this mapper owns the layout. Because the constants begin
    // at 1, no real layout is ever mistaken for a missing one.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // are never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to any variant. A
      // RuntimeException is thrown here rather than returning null, which would be taken to mean
      // the layout is simply unknown.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch covers all 42 constants, from 1 to 42, and each case either returns a binding
      // or throws. So a positive local number never falls through to the null return at the end.
      switch(localizedLayoutId) {
        // Each case follows the same pattern: exact string equality between the expected tag and
        // the view's tag, then a new binding built on the given component and view. Equality is
        // called on the literal, so a non-String tag simply fails to match and leads to the
        // IllegalArgumentException.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // Reached when the tag is not null but differs from the expected string. For example, a
          // view whose tag belongs to another layout but that was passed with this layout id lands
          // here. The error message includes the received tag so the mismatch can be seen.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUT2: {
          if ("layout/activity_about2_0".equals(tag)) {
            return new ActivityAbout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACT: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new ActivityContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDIT: {
          if ("layout/activity_edit_0".equals(tag)) {
            return new ActivityEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEMENT: {
          if ("layout/activity_management_0".equals(tag)) {
            return new ActivityManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_management is invalid. Received: " + tag);
        }
        // activity_mean and activity_meaning are separate layouts, each with its own local number,
        // tag and binding class. Their tags must match in full, so neither accepts the other's
        // view.
        case  LAYOUT_ACTIVITYMEAN: {
          if ("layout/activity_mean_0".equals(tag)) {
            return new ActivityMeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mean is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEANING: {
          if ("layout/activity_meaning_0".equals(tag)) {
            return new ActivityMeaningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meaning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORE: {
          if ("layout/activity_more_0".equals(tag)) {
            return new ActivityMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITY: {
          if ("layout/app_activity_0".equals(tag)) {
            return new AppActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITEFRAGMENT: {
          if ("layout/favorite_fragment_0".equals(tag)) {
            return new FavoriteFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorite_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTPASSWORDPAGE: {
          if ("layout/forgot_password_page_0".equals(tag)) {
            return new ForgotPasswordPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYFRAGMENT: {
          if ("layout/history_fragment_0".equals(tag)) {
            return new HistoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INAPPPURCHASEACTIVITY: {
          if ("layout/in_app_purchase_activity_0".equals(tag)) {
            return new InAppPurchaseActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_app_purchase_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_KICKERSVIEW: {
          if ("layout/kickers_view_0".equals(tag)) {
            return new KickersViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kickers_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINCONTROLLER: {
          if ("layout/login_controller_0".equals(tag)) {
            return new LoginControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINPAGE: {
          if ("layout/login_page_0".equals(tag)) {
            return new LoginPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_page is invalid. Received: " + tag);
        }
        case  LAYOUT_MEANINGACTIVITY: {
          if ("layout/meaning_activity_0".equals(tag)) {
            return new MeaningActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meaning_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MEANINGTOPICVIEW: {
          if ("layout/meaning_topic_view_0".equals(tag)) {
            return new MeaningTopicViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meaning_topic_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MEANINGVIEW: {
          if ("layout/meaning_view_0".equals(tag)) {
            return new MeaningViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meaning_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREFRAGMENT: {
          if ("layout/more_fragment_0".equals(tag)) {
            return new MoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_fragment is invalid. Received: " + tag);
        }
        // For the two-variant layouts, the landscape tag is tested against a different string from
        // the default one. The two tags can never both match, so the order of the checks does not
        // change the result.
        case  LAYOUT_POPTHAIACTIVITY: {
          // A view inflated from the landscape resource carries the "layout-land/" tag and gets
          // the Land binding class. Without this branch, such a view would reach the throw below.
          if ("layout-land/pop_thai_activity_0".equals(tag)) {
            return new PopThaiActivityBindingLandImpl(component, view);
          }
          // A view inflated from the default resource carries the plain "layout/" tag and gets the
          // default binding class.
          if ("layout/pop_thai_activity_0".equals(tag)) {
            return new PopThaiActivityBindingImpl(component, view);
          }
          // Thrown only if the tag matches neither variant of this layout.
          throw new IllegalArgumentException("The tag for pop_thai_activity is invalid. Received: " + tag);
        }
        // Here the default tag is checked first and the landscape tag second, the reverse of the
        // case above. Since the tags are distinct, this order has no effect.
        case  LAYOUT_POPTHAIBOTTOMSHEETVIEW: {
          if ("layout/pop_thai_bottom_sheet_view_0".equals(tag)) {
            return new PopThaiBottomSheetViewBindingImpl(component, view);
          }
          // The landscape variant of the bottom sheet gets its own Land binding class, just as
          // pop_thai_activity does.
          if ("layout-land/pop_thai_bottom_sheet_view_0".equals(tag)) {
            return new PopThaiBottomSheetViewBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_thai_bottom_sheet_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POPTHAICHIPVIEW: {
          if ("layout/pop_thai_chip_view_0".equals(tag)) {
            return new PopThaiChipViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_thai_chip_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POPTHAIMEANINGVIEW: {
          if ("layout/pop_thai_meaning_view_0".equals(tag)) {
            return new PopThaiMeaningViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_thai_meaning_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POPTHAIWORDVIEW: {
          if ("layout/pop_thai_word_view_0".equals(tag)) {
            return new PopThaiWordViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_thai_word_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTVIEWHOLDER: {
          if ("layout/post_view_holder_0".equals(tag)) {
            return new PostViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRAGMENT: {
          if ("layout/search_fragment_0".equals(tag)) {
            return new SearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNUPPAGE: {
          if ("layout/sign_up_page_0".equals(tag)) {
            return new SignUpPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_up_page is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEVIEWHOLDER: {
          if ("layout/title_view_holder_0".equals(tag)) {
            return new TitleViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWABOUT: {
          if ("layout/view_about_0".equals(tag)) {
            return new ViewAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_about is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBUTTON: {
          if ("layout/view_button_0".equals(tag)) {
            return new ViewButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMORE: {
          if ("layout/view_more_0".equals(tag)) {
            return new ViewMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_more is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMORETITLE: {
          if ("layout/view_more_title_0".equals(tag)) {
            return new ViewMoreTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_more_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMOREVALUE: {
          if ("layout/view_more_value_0".equals(tag)) {
            return new ViewMoreValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_more_value is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHBAR: {
          if ("layout/view_search_bar_0".equals(tag)) {
            return new ViewSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_bar is invalid. Received: " + tag);
        }
        // Last case in the switch. It follows the same tag check as every other single-variant
        // layout.
        case  LAYOUT_WORDVIEWHOLDER: {
          if ("layout/word_view_holder_0".equals(tag)) {
            return new WordViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for word_view_holder is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP. Null tells the
    // caller that this mapper does not handle the layout, leaving it to another mapper.
    return null;
  }

  /**
   * Variant for layouts inflated as several root views. No case here builds a binding, so the
   * result is null for every input. For a known layout, the only effect is the check that the
   * first view has a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so a layout id gives the same local number
    // whichever variant is called.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also reached for known layouts whose first view does have a tag, because no layout in this
    // mapper is matched for several roots.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: it returns the R.layout id for a tag string, or 0
   * when the tag is null or not known. Its first call triggers the static initializer of
   * InnerLayoutIdLookup, so that table is built only when first needed.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0, the same value returned for unknown tags, before the HashMap is
    // touched.
    if (tag == null) {
      return 0;
    }
    // Both tag variants of a two-variant layout return the same resource id. For example,
    // "layout-land/pop_thai_activity_0" and "layout/pop_thai_activity_0" both give
    // R.layout.pop_thai_activity.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing Integer, which would throw a NullPointerException,
    // and turns a miss into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding id, or null when the id has no entry, since
   * SparseArray.get returns null for a missing key. For example, 20 gives "viewmodel", while 22 or
   * -1 gives null. Its first call initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the other mappers the library should also consult. Here that is the base-adapters mapper
   * from the data-binding library, which covers the ids and layouts of that library rather than
   * this app's. A new list is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is created on each call. Mappers hold no per-instance state in this design,
    // so separate instances behave alike.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so this table is built only when the class is first used, which is on
   * the first convertBrIdToString call, under Java's class-initialization rules. Class
   * initialization also ensures that all the puts finish before any thread reads the table.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 22 matches the ids 0 to 21 put below. The keys are dense and in ascending
     * order, so each put appends without shifting entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 maps to "_all", the entry that stands for every property at once. The others are
      // named one per id, in alphabetical order of name.
      sKeys.put(0, "_all");
      sKeys.put(1, "ads");
      sKeys.put(2, "callback");
      sKeys.put(3, "downloaded");
      sKeys.put(4, "drawable");
      sKeys.put(5, "enable");
      sKeys.put(6, "hTML");
      sKeys.put(7, "listen");
      sKeys.put(8, "load");
      sKeys.put(9, "param");
      sKeys.put(10, "refresh");
      sKeys.put(11, "report");
      sKeys.put(12, "resDownloadButton");
      sKeys.put(13, "send");
      sKeys.put(14, "string");
      sKeys.put(15, "string2");
      sKeys.put(16, "text");
      sKeys.put(17, "title");
      sKeys.put(18, "value");
      sKeys.put(19, "versionName");
      sKeys.put(20, "viewmodel");
      sKeys.put(21, "word");
    }
  }

  /**
   * A nested holder class, like InnerBrLookup. The tag table is built on the first getLayoutId
   * call and not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * It holds 44 tag strings for 42 layouts, since two layouts each have a landscape tag too.
     * With a requested capacity of 44, HashMap rounds the table up to 64 buckets with a resize
     * threshold of 48 (64 × 0.75), so all 44 entries fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_about2_0", R.layout.activity_about2);
      sKeys.put("layout/activity_contact_0", R.layout.activity_contact);
      sKeys.put("layout/activity_edit_0", R.layout.activity_edit);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_management_0", R.layout.activity_management);
      sKeys.put("layout/activity_mean_0", R.layout.activity_mean);
      sKeys.put("layout/activity_meaning_0", R.layout.activity_meaning);
      sKeys.put("layout/activity_more_0", R.layout.activity_more);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/app_activity_0", R.layout.app_activity);
      sKeys.put("layout/favorite_fragment_0", R.layout.favorite_fragment);
      sKeys.put("layout/forgot_password_page_0", R.layout.forgot_password_page);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/history_fragment_0", R.layout.history_fragment);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/in_app_purchase_activity_0", R.layout.in_app_purchase_activity);
      sKeys.put("layout/kickers_view_0", R.layout.kickers_view);
      sKeys.put("layout/login_controller_0", R.layout.login_controller);
      sKeys.put("layout/login_page_0", R.layout.login_page);
      sKeys.put("layout/meaning_activity_0", R.layout.meaning_activity);
      sKeys.put("layout/meaning_topic_view_0", R.layout.meaning_topic_view);
      sKeys.put("layout/meaning_view_0", R.layout.meaning_view);
      sKeys.put("layout/more_fragment_0", R.layout.more_fragment);
      // The two tags of pop_thai_activity map to the same resource id. This makes getLayoutId
      // many-to-one, while getDataBinder still tells the variants apart by the tag.
      sKeys.put("layout-land/pop_thai_activity_0", R.layout.pop_thai_activity);
      sKeys.put("layout/pop_thai_activity_0", R.layout.pop_thai_activity);
      // The default and landscape tags of the bottom sheet both resolve to
      // R.layout.pop_thai_bottom_sheet_view, in the same way as the pop_thai_activity pair above.
      sKeys.put("layout/pop_thai_bottom_sheet_view_0", R.layout.pop_thai_bottom_sheet_view);
      sKeys.put("layout-land/pop_thai_bottom_sheet_view_0", R.layout.pop_thai_bottom_sheet_view);
      sKeys.put("layout/pop_thai_chip_view_0", R.layout.pop_thai_chip_view);
      sKeys.put("layout/pop_thai_meaning_view_0", R.layout.pop_thai_meaning_view);
      sKeys.put("layout/pop_thai_word_view_0", R.layout.pop_thai_word_view);
      sKeys.put("layout/post_view_holder_0", R.layout.post_view_holder);
      sKeys.put("layout/search_fragment_0", R.layout.search_fragment);
      sKeys.put("layout/sign_up_page_0", R.layout.sign_up_page);
      sKeys.put("layout/title_view_holder_0", R.layout.title_view_holder);
      sKeys.put("layout/view_about_0", R.layout.view_about);
      sKeys.put("layout/view_button_0", R.layout.view_button);
      sKeys.put("layout/view_more_0", R.layout.view_more);
      sKeys.put("layout/view_more_title_0", R.layout.view_more_title);
      sKeys.put("layout/view_more_value_0", R.layout.view_more_value);
      sKeys.put("layout/view_search_bar_0", R.layout.view_search_bar);
      sKeys.put("layout/word_view_holder_0", R.layout.word_view_holder);
    }
  }
}
