/*
 * Maps layout resource ids to the binding classes that wrap inflated views. getDataBinder turns a
 * resource id into a dense local number from 1 to 138 using a static SparseIntArray. It then
 * checks the root view's tag against the exact string expected for that layout and builds the
 * matching BindingImpl. The construction cases are split over three helper methods of at most 50
 * ids each, chosen by integer division. Two nested holder classes hold the reverse tables, tag to
 * layout id and variable id to name, and fill them on first use. collectDependencies adds one
 * library mapper so that lookups can also reach that library's layouts and ids.
 */
package com.obvatia.hedphonesapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.databinding.ActivityAudioQualityFilterBindingImpl;
import com.obvatia.hedphonesapp.databinding.ActivityCompleteProfileBindingImpl;
import com.obvatia.hedphonesapp.databinding.ActivityEulaBindingImpl;
import com.obvatia.hedphonesapp.databinding.ActivityFullfiAndAudioqualityBindingImpl;
import com.obvatia.hedphonesapp.databinding.ActivityMainBindingImpl;
import com.obvatia.hedphonesapp.databinding.ActivityPlayerBindingImpl;
import com.obvatia.hedphonesapp.databinding.ActivityRecoverPasswordBindingImpl;
import com.obvatia.hedphonesapp.databinding.ActivitySettingsGuideBindingImpl;
import com.obvatia.hedphonesapp.databinding.ActivitySetupBindingImpl;
import com.obvatia.hedphonesapp.databinding.ActivitySignInBindingImpl;
import com.obvatia.hedphonesapp.databinding.ActivityWalkthroughBindingImpl;
import com.obvatia.hedphonesapp.databinding.AlertBindingImpl;
import com.obvatia.hedphonesapp.databinding.AssistantRowBindingImpl;
import com.obvatia.hedphonesapp.databinding.BatteryToggleButtonBindingImpl;
import com.obvatia.hedphonesapp.databinding.BottomTabBindingImpl;
import com.obvatia.hedphonesapp.databinding.DashboardCardBindingImpl;
import com.obvatia.hedphonesapp.databinding.DividerPreferencesBindingImpl;
import com.obvatia.hedphonesapp.databinding.EqualizerSeekBarsBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentAboutBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentAdvancedShhBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentAlbumDetailBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentAlbumsBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentAncBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentArtistDetailBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentArtistsBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentAwareBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentBatteryBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentBluetoothClassicSetupBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentBluetoothSetupBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentBottomMenuDialogBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentDashboardBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentDeveloperBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentEqualizerBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentExternalSourceBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentLibrarySourcesBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentMeshChatBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentMeshChatListBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentMeshJoinedBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentMeshSearchBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentMultipleDeviceMessageBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentMyHeadphonesBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentPlaybackQueueBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentPlayerSongBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentPlaylistDetailBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentPlaylistsBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentProfileBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentProfileEditBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentProfileInfoBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentSearchBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentSearchResultsBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentSettingsAudioQualityBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentSettingsAutoPowerOffBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentSettingsBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentSettingsEmailBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentSettingsFunctionButtonBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentSettingsGuidePageBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentSettingsIftttAppletsBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentSettingsLanguageBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentSettingsNameBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentSettingsPasswordBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentSettingsServiceAgreementBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentSettingsSupportBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentSettingsThemeBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentSettingsTrackSwitchSpeedBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentSettingsUpdateBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentSettingsVoiceBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentSettingsWifiBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentSetupHeadphonesBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentShhBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentShhEqualizerBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentSongsBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentSourceSettingsBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentSourcesBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentSourcesSetupBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentStationsBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentUnityCommandsBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentVoiceAssistantBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentVoiceAssistantSettingsBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentWalkthroughBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentWifiNameBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentWifiNetworkBindingImpl;
import com.obvatia.hedphonesapp.databinding.FragmentWifiPasswordBindingImpl;
import com.obvatia.hedphonesapp.databinding.ItemAlbumBindingImpl;
import com.obvatia.hedphonesapp.databinding.ItemAlbumSongBindingImpl;
import com.obvatia.hedphonesapp.databinding.ItemArtistBindingImpl;
import com.obvatia.hedphonesapp.databinding.ItemArtistLoadingBindingImpl;
import com.obvatia.hedphonesapp.databinding.ItemAudioQualitySelectionBindingImpl;
import com.obvatia.hedphonesapp.databinding.ItemBottomMenuOptionBindingImpl;
import com.obvatia.hedphonesapp.databinding.ItemDetailLoadingBindingImpl;
import com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBindingImpl;
import com.obvatia.hedphonesapp.databinding.ItemEqualizerSettingSelectionBindingImpl;
import com.obvatia.hedphonesapp.databinding.ItemGuideInfoRowBindingImpl;
import com.obvatia.hedphonesapp.databinding.ItemHeadphoneDeviceBindingImpl;
import com.obvatia.hedphonesapp.databinding.ItemLoadingPlaylistBindingImpl;
import com.obvatia.hedphonesapp.databinding.ItemMeshChatBindingImpl;
import com.obvatia.hedphonesapp.databinding.ItemMeshNetworkBindingImpl;
import com.obvatia.hedphonesapp.databinding.ItemMeshUserBindingImpl;
import com.obvatia.hedphonesapp.databinding.ItemMyHeaphonesBindingImpl;
import com.obvatia.hedphonesapp.databinding.ItemPlaybackQueueBindingImpl;
import com.obvatia.hedphonesapp.databinding.ItemPlaylistSearchBindingImpl;
import com.obvatia.hedphonesapp.databinding.ItemPlaylistThumbnailBindingImpl;
import com.obvatia.hedphonesapp.databinding.ItemSavedHeadphonesBindingImpl;
import com.obvatia.hedphonesapp.databinding.ItemScanningBindingImpl;
import com.obvatia.hedphonesapp.databinding.ItemSearchFooterBindingImpl;
import com.obvatia.hedphonesapp.databinding.ItemSearchHeaderBindingImpl;
import com.obvatia.hedphonesapp.databinding.ItemServerBindingImpl;
import com.obvatia.hedphonesapp.databinding.ItemServicesHeaderBindingImpl;
import com.obvatia.hedphonesapp.databinding.ItemSettingsSelectionBindingImpl;
import com.obvatia.hedphonesapp.databinding.ItemSongBindingImpl;
import com.obvatia.hedphonesapp.databinding.ItemSourceBindingImpl;
import com.obvatia.hedphonesapp.databinding.ItemStationBindingImpl;
import com.obvatia.hedphonesapp.databinding.ItemWifiNetworkBindingImpl;
import com.obvatia.hedphonesapp.databinding.LayoutEqualizerTabBindingImpl;
import com.obvatia.hedphonesapp.databinding.LayoutMeshCircleViewBindingImpl;
import com.obvatia.hedphonesapp.databinding.LayoutMicButtonBindingImpl;
import com.obvatia.hedphonesapp.databinding.LayoutVoiceAssistantLogoBindingImpl;
import com.obvatia.hedphonesapp.databinding.LoadingButtonBindingImpl;
import com.obvatia.hedphonesapp.databinding.MeshChatMessageBindingImpl;
import com.obvatia.hedphonesapp.databinding.MeshProfileImageBindingImpl;
import com.obvatia.hedphonesapp.databinding.ProfileUserImageBindingImpl;
import com.obvatia.hedphonesapp.databinding.RowDividerBindingImpl;
import com.obvatia.hedphonesapp.databinding.SettingsHeaderBindingImpl;
import com.obvatia.hedphonesapp.databinding.SettingsRowBindingImpl;
import com.obvatia.hedphonesapp.databinding.SpinnerButtonBindingImpl;
import com.obvatia.hedphonesapp.databinding.SpinnerMenuItemBatteryBindingImpl;
import com.obvatia.hedphonesapp.databinding.SpinnerMenuItemShhBindingImpl;
import com.obvatia.hedphonesapp.databinding.ThreeDotProgressBindingImpl;
import com.obvatia.hedphonesapp.databinding.ToolbarBindingImpl;
import com.obvatia.hedphonesapp.databinding.ViewArtistLoadingBindingImpl;
import com.obvatia.hedphonesapp.databinding.ViewDetailsLoadingBindingImpl;
import com.obvatia.hedphonesapp.databinding.ViewEmptySearchBindingImpl;
import com.obvatia.hedphonesapp.databinding.ViewEmptyStateBindingImpl;
import com.obvatia.hedphonesapp.databinding.ViewErrorStateBindingImpl;
import com.obvatia.hedphonesapp.databinding.ViewLibraryEmptyStateBindingImpl;
import com.obvatia.hedphonesapp.databinding.ViewPlayerBindingImpl;
import com.obvatia.hedphonesapp.databinding.ViewPlaylistLoadingBindingImpl;
import com.obvatia.hedphonesapp.databinding.ViewSearchLoadingBindingImpl;
import com.obvatia.hedphonesapp.databinding.ViewUnityConnectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper. Its state is three static tables: resource id to
 * local id in INTERNAL_LAYOUT_ID_LOOKUP, tag to resource id in InnerLayoutIdLookup, and variable
 * id to name in InnerBrLookup. The switch statements in the three internalGetViewDataBinding
 * methods map a local id to a binding class. Instances hold no fields of their own, so every
 * instance answers identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Lowest local id. It must stay above zero because getDataBinder treats 0 as a lookup miss, and
   * (1 - 1) / 50 = 0 routes it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYAUDIOQUALITYFILTER = 1;

  /**
   * Integer division gives (2 - 1) / 50 = 0, so the binding for activity_complete_profile is built
   * in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYCOMPLETEPROFILE = 2;

  /**
   * The dispatch index for 3 is (3 - 1) / 50 = 0, and the matching case sits in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYEULA = 3;

  /**
   * With value 4, getDataBinder computes (4 - 1) / 50 = 0 and calls internalGetViewDataBinding0,
   * whose case checks the activity_fullfi_and_audioquality tag.
   */
  private static final int LAYOUT_ACTIVITYFULLFIANDAUDIOQUALITY = 4;

  /**
   * R.layout.activity_main is stored against 5 in the static block, and (5 - 1) / 50 = 0 selects
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 5;

  /**
   * (6 - 1) / 50 = 0, so this id belongs to the first group of up to 50 cases.
   */
  private static final int LAYOUT_ACTIVITYPLAYER = 6;

  /**
   * Value 7 gives method index (7 - 1) / 50 = 0, which is internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYRECOVERPASSWORD = 7;

  /**
   * (8 - 1) / 50 = 0, so a root tagged "layout/activity_settings_guide_0" is bound in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYSETTINGSGUIDE = 8;

  /**
   * The dispatch index is (9 - 1) / 50 = 0. Like every constant here it must be unique, because
   * duplicate case labels would not compile.
   */
  private static final int LAYOUT_ACTIVITYSETUP = 9;

  /**
   * (10 - 1) / 50 = 0 in integer arithmetic, which keeps it in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYSIGNIN = 10;

  /**
   * Value 11 gives (11 - 1) / 50 = 0, so this is handled by the first helper method.
   */
  private static final int LAYOUT_ACTIVITYWALKTHROUGH = 11;

  /**
   * (12 - 1) / 50 = 0, so the case that builds AlertBindingImpl must stay inside
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ALERT = 12;

  /**
   * The index for 13 is (13 - 1) / 50 = 0, which is internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ASSISTANTROW = 13;

  /**
   * With 14, getDataBinder computes (14 - 1) / 50 = 0 and calls the first helper.
   */
  private static final int LAYOUT_BATTERYTOGGLEBUTTON = 14;

  /**
   * (15 - 1) / 50 = 0. Moving this value past 50 without moving its case would make getDataBinder
   * return null for bottom_tab.
   */
  private static final int LAYOUT_BOTTOMTAB = 15;

  /**
   * Value 16 gives (16 - 1) / 50 = 0, so it is dispatched to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DASHBOARDCARD = 16;

  /**
   * (17 - 1) / 50 = 0, which keeps divider_preferences in the first group.
   */
  private static final int LAYOUT_DIVIDERPREFERENCES = 17;

  /**
   * The dispatch index is (18 - 1) / 50 = 0, so the case lives in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_EQUALIZERSEEKBARS = 18;

  /**
   * (19 - 1) / 50 = 0. This is the first of the fragment layouts, still handled by the first
   * helper.
   */
  private static final int LAYOUT_FRAGMENTABOUT = 19;

  /**
   * Value 20 gives (20 - 1) / 50 = 0, so internalGetViewDataBinding0 builds it.
   */
  private static final int LAYOUT_FRAGMENTADVANCEDSHH = 20;

  /**
   * (21 - 1) / 50 = 0, so a root tagged for fragment_album_detail is matched in the first helper.
   */
  private static final int LAYOUT_FRAGMENTALBUMDETAIL = 21;

  /**
   * The index for 22 is (22 - 1) / 50 = 0, which is internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTALBUMS = 22;

  /**
   * (23 - 1) / 50 = 0, so this case belongs in the first helper's switch.
   */
  private static final int LAYOUT_FRAGMENTANC = 23;

  /**
   * With 24, the computation (24 - 1) / 50 = 0 selects internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTARTISTDETAIL = 24;

  /**
   * (25 - 1) / 50 = 0, which is index 0 and the first helper.
   */
  private static final int LAYOUT_FRAGMENTARTISTS = 25;

  /**
   * Value 26 gives (26 - 1) / 50 = 0, so it is dispatched to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTAWARE = 26;

  /**
   * (27 - 1) / 50 = 0, so fragment_battery is bound by the first helper.
   */
  private static final int LAYOUT_FRAGMENTBATTERY = 27;

  /**
   * The index for 28 is (28 - 1) / 50 = 0, which is internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTBLUETOOTHCLASSICSETUP = 28;

  /**
   * (29 - 1) / 50 = 0, so this id stays in the first group.
   */
  private static final int LAYOUT_FRAGMENTBLUETOOTHSETUP = 29;

  /**
   * Value 30 gives (30 - 1) / 50 = 0, so the bottom menu dialog binding is built in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTBOTTOMMENUDIALOG = 30;

  /**
   * (31 - 1) / 50 = 0, so the first helper handles it.
   */
  private static final int LAYOUT_FRAGMENTDASHBOARD = 31;

  /**
   * The dispatch index for 32 is (32 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTDEVELOPER = 32;

  /**
   * (33 - 1) / 50 = 0, so internalGetViewDataBinding0 constructs FragmentEqualizerBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTEQUALIZER = 33;

  /**
   * With 34, getDataBinder computes (34 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTEXTERNALSOURCE = 34;

  /**
   * (35 - 1) / 50 = 0, so this id belongs to the first helper.
   */
  private static final int LAYOUT_FRAGMENTLIBRARYSOURCES = 35;

  /**
   * Value 36 gives (36 - 1) / 50 = 0, which is internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTMESHCHAT = 36;

  /**
   * (37 - 1) / 50 = 0, so fragment_mesh_chat_list is matched in the first group.
   */
  private static final int LAYOUT_FRAGMENTMESHCHATLIST = 37;

  /**
   * The index is (38 - 1) / 50 = 0, so the first helper handles it.
   */
  private static final int LAYOUT_FRAGMENTMESHJOINED = 38;

  /**
   * (39 - 1) / 50 = 0, which is internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTMESHSEARCH = 39;

  /**
   * Value 40 gives (40 - 1) / 50 = 0, so it is still in the first group.
   */
  private static final int LAYOUT_FRAGMENTMULTIPLEDEVICEMESSAGE = 40;

  /**
   * (41 - 1) / 50 = 0, so this id is dispatched to the first helper.
   */
  private static final int LAYOUT_FRAGMENTMYHEADPHONES = 41;

  /**
   * The index for 42 is (42 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTPLAYBACKQUEUE = 42;

  /**
   * (43 - 1) / 50 = 0, so internalGetViewDataBinding0 builds the player song binding.
   */
  private static final int LAYOUT_FRAGMENTPLAYERSONG = 43;

  /**
   * With 44, the computation (44 - 1) / 50 = 0 selects the first helper.
   */
  private static final int LAYOUT_FRAGMENTPLAYLISTDETAIL = 44;

  /**
   * (45 - 1) / 50 = 0, which is index 0.
   */
  private static final int LAYOUT_FRAGMENTPLAYLISTS = 45;

  /**
   * Value 46 gives (46 - 1) / 50 = 0, so this id is handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTPROFILE = 46;

  /**
   * (47 - 1) / 50 = 0, so the first helper holds this case.
   */
  private static final int LAYOUT_FRAGMENTPROFILEEDIT = 47;

  /**
   * The index for 48 is (48 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTPROFILEINFO = 48;

  /**
   * (49 - 1) / 50 = 0, so this is the second-to-last id in the first group.
   */
  private static final int LAYOUT_FRAGMENTSEARCH = 49;

  /**
   * Last id of the first group: (50 - 1) / 50 = 0. Raising it to 51 would send it to
   * internalGetViewDataBinding1, which has no case for it, so binding would return null.
   */
  private static final int LAYOUT_FRAGMENTSEARCHRESULTS = 50;

  /**
   * First id of the second group: (51 - 1) / 50 = 1, so internalGetViewDataBinding1 handles it.
   */
  private static final int LAYOUT_FRAGMENTSETTINGS = 51;

  /**
   * (52 - 1) / 50 = 1, so fragment_settings_audio_quality is bound in the second helper.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSAUDIOQUALITY = 52;

  /**
   * Value 53 gives (53 - 1) / 50 = 1, which is internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSAUTOPOWEROFF = 53;

  /**
   * The index for 54 is (54 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSEMAIL = 54;

  /**
   * (55 - 1) / 50 = 1, so the second helper constructs this binding.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSFUNCTIONBUTTON = 55;

  /**
   * With 56, getDataBinder computes (56 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSGUIDEPAGE = 56;

  /**
   * (57 - 1) / 50 = 1, so this id belongs to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSIFTTTAPPLETS = 57;

  /**
   * Value 58 gives (58 - 1) / 50 = 1, so the second helper handles it.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSLANGUAGE = 58;

  /**
   * (59 - 1) / 50 = 1, which is index 1.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSNAME = 59;

  /**
   * The dispatch index for 60 is (60 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSPASSWORD = 60;

  /**
   * (61 - 1) / 50 = 1, so the service agreement layout is matched in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSSERVICEAGREEMENT = 61;

  /**
   * With 62, the computation (62 - 1) / 50 = 1 selects the second helper.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSSUPPORT = 62;

  /**
   * (63 - 1) / 50 = 1, which keeps fragment_settings_theme in the second group.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSTHEME = 63;

  /**
   * Value 64 gives (64 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSTRACKSWITCHSPEED = 64;

  /**
   * (65 - 1) / 50 = 1, so internalGetViewDataBinding1 builds the update settings binding.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSUPDATE = 65;

  /**
   * The index for 66 is (66 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSVOICE = 66;

  /**
   * (67 - 1) / 50 = 1, so this id is dispatched to the second helper.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSWIFI = 67;

  /**
   * With 68, getDataBinder computes (68 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTSETUPHEADPHONES = 68;

  /**
   * (69 - 1) / 50 = 1, so the fragment_shh case lives in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSHH = 69;

  /**
   * Value 70 gives (70 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTSHHEQUALIZER = 70;

  /**
   * (71 - 1) / 50 = 1, so the second helper handles fragment_songs.
   */
  private static final int LAYOUT_FRAGMENTSONGS = 71;

  /**
   * The index for 72 is (72 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTSOURCESETTINGS = 72;

  /**
   * (73 - 1) / 50 = 1, which is internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSOURCES = 73;

  /**
   * With 74, the computation (74 - 1) / 50 = 1 selects the second helper.
   */
  private static final int LAYOUT_FRAGMENTSOURCESSETUP = 74;

  /**
   * (75 - 1) / 50 = 1, which is exactly 74 / 50 truncated to 1.
   */
  private static final int LAYOUT_FRAGMENTSTATIONS = 75;

  /**
   * Value 76 gives (76 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTUNITYCOMMANDS = 76;

  /**
   * (77 - 1) / 50 = 1, so the voice assistant fragment is bound in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTVOICEASSISTANT = 77;

  /**
   * The index for 78 is (78 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTVOICEASSISTANTSETTINGS = 78;

  /**
   * (79 - 1) / 50 = 1, so this id is handled by the second helper.
   */
  private static final int LAYOUT_FRAGMENTWALKTHROUGH = 79;

  /**
   * With 80, getDataBinder computes (80 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTWIFINAME = 80;

  /**
   * (81 - 1) / 50 = 1, which is index 1.
   */
  private static final int LAYOUT_FRAGMENTWIFINETWORK = 81;

  /**
   * Value 82 gives (82 - 1) / 50 = 1, so this is the last fragment layout in the second group.
   */
  private static final int LAYOUT_FRAGMENTWIFIPASSWORD = 82;

  /**
   * (83 - 1) / 50 = 1. This is the first item layout, still in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMALBUM = 83;

  /**
   * The index for 84 is (84 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMALBUMSONG = 84;

  /**
   * (85 - 1) / 50 = 1, so item_artist is built by the second helper.
   */
  private static final int LAYOUT_ITEMARTIST = 85;

  /**
   * With 86, the computation (86 - 1) / 50 = 1 selects internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMARTISTLOADING = 86;

  /**
   * (87 - 1) / 50 = 1, which is index 1.
   */
  private static final int LAYOUT_ITEMAUDIOQUALITYSELECTION = 87;

  /**
   * Value 88 gives (88 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMBOTTOMMENUOPTION = 88;

  /**
   * (89 - 1) / 50 = 1, so item_detail_loading is matched in the second group.
   */
  private static final int LAYOUT_ITEMDETAILLOADING = 89;

  /**
   * The index for 90 is (90 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMEQUALIZERSEEKBAR = 90;

  /**
   * (91 - 1) / 50 = 1, so internalGetViewDataBinding1 holds this case.
   */
  private static final int LAYOUT_ITEMEQUALIZERSETTINGSELECTION = 91;

  /**
   * With 92, getDataBinder computes (92 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMGUIDEINFOROW = 92;

  /**
   * (93 - 1) / 50 = 1, which is the second helper.
   */
  private static final int LAYOUT_ITEMHEADPHONEDEVICE = 93;

  /**
   * Value 94 gives (94 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMLOADINGPLAYLIST = 94;

  /**
   * (95 - 1) / 50 = 1, so item_mesh_chat is bound in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMMESHCHAT = 95;

  /**
   * The index for 96 is (96 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMMESHNETWORK = 96;

  /**
   * (97 - 1) / 50 = 1, which is index 1.
   */
  private static final int LAYOUT_ITEMMESHUSER = 97;

  /**
   * With 98, the computation (98 - 1) / 50 = 1 selects the second helper for item_my_heaphones.
   */
  private static final int LAYOUT_ITEMMYHEAPHONES = 98;

  /**
   * (99 - 1) / 50 = 1, so this is the second-to-last id of the middle group.
   */
  private static final int LAYOUT_ITEMPLAYBACKQUEUE = 99;

  /**
   * Last id of the second group: (100 - 1) / 50 = 1. One more would give index 2.
   */
  private static final int LAYOUT_ITEMPLAYLISTSEARCH = 100;

  /**
   * First id of the third group: (101 - 1) / 50 = 2, so internalGetViewDataBinding2 handles it.
   */
  private static final int LAYOUT_ITEMPLAYLISTTHUMBNAIL = 101;

  /**
   * (102 - 1) / 50 = 2, so item_saved_headphones is built in the third helper.
   */
  private static final int LAYOUT_ITEMSAVEDHEADPHONES = 102;

  /**
   * Value 103 gives (103 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMSCANNING = 103;

  /**
   * The index for 104 is (104 - 1) / 50 = 2, which is internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMSEARCHFOOTER = 104;

  /**
   * (105 - 1) / 50 = 2, so the third helper handles item_search_header.
   */
  private static final int LAYOUT_ITEMSEARCHHEADER = 105;

  /**
   * With 106, getDataBinder computes (106 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMSERVER = 106;

  /**
   * (107 - 1) / 50 = 2, which is index 2.
   */
  private static final int LAYOUT_ITEMSERVICESHEADER = 107;

  /**
   * Value 108 gives (108 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMSETTINGSSELECTION = 108;

  /**
   * (109 - 1) / 50 = 2, so item_song is matched in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMSONG = 109;

  /**
   * The index for 110 is (110 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMSOURCE = 110;

  /**
   * (111 - 1) / 50 = 2, so the third helper builds this binding.
   */
  private static final int LAYOUT_ITEMSTATION = 111;

  /**
   * With 112, the computation (112 - 1) / 50 = 2 selects internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMWIFINETWORK = 112;

  /**
   * (113 - 1) / 50 = 2, so layout_equalizer_tab is in the third group.
   */
  private static final int LAYOUT_LAYOUTEQUALIZERTAB = 113;

  /**
   * Value 114 gives (114 - 1) / 50 = 2.
   */
  private static final int LAYOUT_LAYOUTMESHCIRCLEVIEW = 114;

  /**
   * (115 - 1) / 50 = 2, which is index 2.
   */
  private static final int LAYOUT_LAYOUTMICBUTTON = 115;

  /**
   * The index for 116 is (116 - 1) / 50 = 2.
   */
  private static final int LAYOUT_LAYOUTVOICEASSISTANTLOGO = 116;

  /**
   * (117 - 1) / 50 = 2, so loading_button is bound by the third helper.
   */
  private static final int LAYOUT_LOADINGBUTTON = 117;

  /**
   * With 118, getDataBinder computes (118 - 1) / 50 = 2.
   */
  private static final int LAYOUT_MESHCHATMESSAGE = 118;

  /**
   * (119 - 1) / 50 = 2, which is internalGetViewDataBinding2.
   */
  private static final int LAYOUT_MESHPROFILEIMAGE = 119;

  /**
   * Value 120 gives (120 - 1) / 50 = 2.
   */
  private static final int LAYOUT_PROFILEUSERIMAGE = 120;

  /**
   * (121 - 1) / 50 = 2, so row_divider is handled in the third group.
   */
  private static final int LAYOUT_ROWDIVIDER = 121;

  /**
   * The index for 122 is (122 - 1) / 50 = 2.
   */
  private static final int LAYOUT_SETTINGSHEADER = 122;

  /**
   * (123 - 1) / 50 = 2, so settings_row is bound in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_SETTINGSROW = 123;

  /**
   * With 124, the computation (124 - 1) / 50 = 2 selects the third helper.
   */
  private static final int LAYOUT_SPINNERBUTTON = 124;

  /**
   * (125 - 1) / 50 = 2, which is index 2.
   */
  private static final int LAYOUT_SPINNERMENUITEMBATTERY = 125;

  /**
   * Value 126 gives (126 - 1) / 50 = 2.
   */
  private static final int LAYOUT_SPINNERMENUITEMSHH = 126;

  /**
   * (127 - 1) / 50 = 2, so three_dot_progress is matched in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_THREEDOTPROGRESS = 127;

  /**
   * The index for 128 is (128 - 1) / 50 = 2.
   */
  private static final int LAYOUT_TOOLBAR = 128;

  /**
   * (129 - 1) / 50 = 2, so the third helper constructs this binding.
   */
  private static final int LAYOUT_VIEWARTISTLOADING = 129;

  /**
   * With 130, getDataBinder computes (130 - 1) / 50 = 2.
   */
  private static final int LAYOUT_VIEWDETAILSLOADING = 130;

  /**
   * (131 - 1) / 50 = 2, which is index 2.
   */
  private static final int LAYOUT_VIEWEMPTYSEARCH = 131;

  /**
   * Value 132 gives (132 - 1) / 50 = 2.
   */
  private static final int LAYOUT_VIEWEMPTYSTATE = 132;

  /**
   * (133 - 1) / 50 = 2, so view_error_state is bound in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_VIEWERRORSTATE = 133;

  /**
   * The index for 134 is (134 - 1) / 50 = 2.
   */
  private static final int LAYOUT_VIEWLIBRARYEMPTYSTATE = 134;

  /**
   * (135 - 1) / 50 = 2, so the third helper handles view_player.
   */
  private static final int LAYOUT_VIEWPLAYER = 135;

  /**
   * With 136, the computation (136 - 1) / 50 = 2 selects internalGetViewDataBinding2.
   */
  private static final int LAYOUT_VIEWPLAYLISTLOADING = 136;

  /**
   * (137 - 1) / 50 = 2, which is index 2.
   */
  private static final int LAYOUT_VIEWSEARCHLOADING = 137;

  /**
   * Highest local id, equal to the table size of 138. (138 - 1) / 50 = 2, so index 3 is never
   * produced and getDataBinder's switch needs only cases 0 to 2.
   */
  private static final int LAYOUT_VIEWUNITYCONNECT = 138;

  /**
   * Keyed by R.layout resource id and valued by the local constants above. The initial capacity of
   * 138 matches the 138 put calls, so the array need not grow during setup. SparseIntArray.get
   * returns 0 for a missing key, which is why no constant uses 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(138);

  static {
    // Each put pairs a resource id with its local constant, and that pairing must agree with the
    // case that builds the binding. For example, R.layout.activity_main maps to 5, (5 - 1) / 50 =
    // 0, and case LAYOUT_ACTIVITYMAIN in internalGetViewDataBinding0 constructs
    // ActivityMainBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_quality_filter, LAYOUT_ACTIVITYAUDIOQUALITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_profile, LAYOUT_ACTIVITYCOMPLETEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eula, LAYOUT_ACTIVITYEULA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fullfi_and_audioquality, LAYOUT_ACTIVITYFULLFIANDAUDIOQUALITY);
    // A resource id registered twice would keep only the later constant, because
    // SparseIntArray.put replaces an existing key's value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recover_password, LAYOUT_ACTIVITYRECOVERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_guide, LAYOUT_ACTIVITYSETTINGSGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup, LAYOUT_ACTIVITYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_walkthrough, LAYOUT_ACTIVITYWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert, LAYOUT_ALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_row, LAYOUT_ASSISTANTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.battery_toggle_button, LAYOUT_BATTERYTOGGLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_tab, LAYOUT_BOTTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_card, LAYOUT_DASHBOARDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.divider_preferences, LAYOUT_DIVIDERPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equalizer_seek_bars, LAYOUT_EQUALIZERSEEKBARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advanced_shh, LAYOUT_FRAGMENTADVANCEDSHH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album_detail, LAYOUT_FRAGMENTALBUMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_albums, LAYOUT_FRAGMENTALBUMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anc, LAYOUT_FRAGMENTANC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_artist_detail, LAYOUT_FRAGMENTARTISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_artists, LAYOUT_FRAGMENTARTISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aware, LAYOUT_FRAGMENTAWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_battery, LAYOUT_FRAGMENTBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bluetooth_classic_setup, LAYOUT_FRAGMENTBLUETOOTHCLASSICSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bluetooth_setup, LAYOUT_FRAGMENTBLUETOOTHSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_menu_dialog, LAYOUT_FRAGMENTBOTTOMMENUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_developer, LAYOUT_FRAGMENTDEVELOPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_equalizer, LAYOUT_FRAGMENTEQUALIZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_external_source, LAYOUT_FRAGMENTEXTERNALSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library_sources, LAYOUT_FRAGMENTLIBRARYSOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mesh_chat, LAYOUT_FRAGMENTMESHCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mesh_chat_list, LAYOUT_FRAGMENTMESHCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mesh_joined, LAYOUT_FRAGMENTMESHJOINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mesh_search, LAYOUT_FRAGMENTMESHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiple_device_message, LAYOUT_FRAGMENTMULTIPLEDEVICEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_headphones, LAYOUT_FRAGMENTMYHEADPHONES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playback_queue, LAYOUT_FRAGMENTPLAYBACKQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_song, LAYOUT_FRAGMENTPLAYERSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist_detail, LAYOUT_FRAGMENTPLAYLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlists, LAYOUT_FRAGMENTPLAYLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_edit, LAYOUT_FRAGMENTPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_info, LAYOUT_FRAGMENTPROFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_results, LAYOUT_FRAGMENTSEARCHRESULTS);
    // From this entry on the stored values reach 51, where dispatch crosses into
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_audio_quality, LAYOUT_FRAGMENTSETTINGSAUDIOQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_auto_power_off, LAYOUT_FRAGMENTSETTINGSAUTOPOWEROFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_email, LAYOUT_FRAGMENTSETTINGSEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_function_button, LAYOUT_FRAGMENTSETTINGSFUNCTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_guide_page, LAYOUT_FRAGMENTSETTINGSGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_ifttt_applets, LAYOUT_FRAGMENTSETTINGSIFTTTAPPLETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_language, LAYOUT_FRAGMENTSETTINGSLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_name, LAYOUT_FRAGMENTSETTINGSNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_password, LAYOUT_FRAGMENTSETTINGSPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_service_agreement, LAYOUT_FRAGMENTSETTINGSSERVICEAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_support, LAYOUT_FRAGMENTSETTINGSSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_theme, LAYOUT_FRAGMENTSETTINGSTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_track_switch_speed, LAYOUT_FRAGMENTSETTINGSTRACKSWITCHSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_update, LAYOUT_FRAGMENTSETTINGSUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_voice, LAYOUT_FRAGMENTSETTINGSVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_wifi, LAYOUT_FRAGMENTSETTINGSWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_headphones, LAYOUT_FRAGMENTSETUPHEADPHONES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shh, LAYOUT_FRAGMENTSHH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shh_equalizer, LAYOUT_FRAGMENTSHHEQUALIZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_songs, LAYOUT_FRAGMENTSONGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_source_settings, LAYOUT_FRAGMENTSOURCESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sources, LAYOUT_FRAGMENTSOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sources_setup, LAYOUT_FRAGMENTSOURCESSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stations, LAYOUT_FRAGMENTSTATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unity_commands, LAYOUT_FRAGMENTUNITYCOMMANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_assistant, LAYOUT_FRAGMENTVOICEASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_assistant_settings, LAYOUT_FRAGMENTVOICEASSISTANTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walkthrough, LAYOUT_FRAGMENTWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_name, LAYOUT_FRAGMENTWIFINAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_network, LAYOUT_FRAGMENTWIFINETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_password, LAYOUT_FRAGMENTWIFIPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album, LAYOUT_ITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_song, LAYOUT_ITEMALBUMSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_artist, LAYOUT_ITEMARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_artist_loading, LAYOUT_ITEMARTISTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_quality_selection, LAYOUT_ITEMAUDIOQUALITYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_menu_option, LAYOUT_ITEMBOTTOMMENUOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_loading, LAYOUT_ITEMDETAILLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_equalizer_seek_bar, LAYOUT_ITEMEQUALIZERSEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_equalizer_setting_selection, LAYOUT_ITEMEQUALIZERSETTINGSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_info_row, LAYOUT_ITEMGUIDEINFOROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_headphone_device, LAYOUT_ITEMHEADPHONEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading_playlist, LAYOUT_ITEMLOADINGPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mesh_chat, LAYOUT_ITEMMESHCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mesh_network, LAYOUT_ITEMMESHNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mesh_user, LAYOUT_ITEMMESHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_heaphones, LAYOUT_ITEMMYHEAPHONES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playback_queue, LAYOUT_ITEMPLAYBACKQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlist_search, LAYOUT_ITEMPLAYLISTSEARCH);
    // This is the first entry whose value, 101, sends dispatch to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlist_thumbnail, LAYOUT_ITEMPLAYLISTTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_headphones, LAYOUT_ITEMSAVEDHEADPHONES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scanning, LAYOUT_ITEMSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_footer, LAYOUT_ITEMSEARCHFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_header, LAYOUT_ITEMSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_server, LAYOUT_ITEMSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_services_header, LAYOUT_ITEMSERVICESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_selection, LAYOUT_ITEMSETTINGSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song, LAYOUT_ITEMSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_source, LAYOUT_ITEMSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_station, LAYOUT_ITEMSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi_network, LAYOUT_ITEMWIFINETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_equalizer_tab, LAYOUT_LAYOUTEQUALIZERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mesh_circle_view, LAYOUT_LAYOUTMESHCIRCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mic_button, LAYOUT_LAYOUTMICBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voice_assistant_logo, LAYOUT_LAYOUTVOICEASSISTANTLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_button, LAYOUT_LOADINGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mesh_chat_message, LAYOUT_MESHCHATMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mesh_profile_image, LAYOUT_MESHPROFILEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_user_image, LAYOUT_PROFILEUSERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_divider, LAYOUT_ROWDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_header, LAYOUT_SETTINGSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_row, LAYOUT_SETTINGSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_button, LAYOUT_SPINNERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_menu_item_battery, LAYOUT_SPINNERMENUITEMBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_menu_item_shh, LAYOUT_SPINNERMENUITEMSHH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.three_dot_progress, LAYOUT_THREEDOTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_artist_loading, LAYOUT_VIEWARTISTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_details_loading, LAYOUT_VIEWDETAILSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_search, LAYOUT_VIEWEMPTYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_state, LAYOUT_VIEWEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error_state, LAYOUT_VIEWERRORSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_library_empty_state, LAYOUT_VIEWLIBRARYEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_player, LAYOUT_VIEWPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_playlist_loading, LAYOUT_VIEWPLAYLISTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_loading, LAYOUT_VIEWSEARCHLOADING);
    // Last of the 138 entries. A layout left out of this block gets 0 from the lookup, and
    // getDataBinder returns null for it without reading its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_unity_connect, LAYOUT_VIEWUNITYCONNECT);
  }

  /**
   * Builds the binding for a single-root layout. It resolves the resource id to a local id, reads
   * the root's tag and hands both to the helper chosen by (localId - 1) / 50. An unknown layout
   * gives null. A known layout with no tag throws RuntimeException, and a known layout with the
   * wrong tag throws IllegalArgumentException from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the platform resource id into the dense local id, with 0 standing for an id the
    // table does not hold.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only listed layouts go on; for anything else the view is never inspected and the method ends
    // at the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares against the same object that
      // was checked for null here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so this path throws
      // instead of returning null as the unknown-layout path does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary becausefirst id starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Index 0 covers ids 1 to 50, index 1 covers 51 to 100 and index 2 covers 101 to 138. For
      // example, LAYOUT_FRAGMENTSETTINGS is 51, so (51 - 1) / 50 = 1 and
      // internalGetViewDataBinding1 receives it.
      switch(methodIndex) {
        case 0: {
          // Whatever the helper produces, a binding, null or a thrown IllegalArgumentException,
          // passes straight to the caller.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Reached for local ids 51 to 100. LAYOUT_ITEMPLAYLISTSEARCH, for example, gives (100 -
          // 1) / 50 = 1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Reached for local ids 101 to 138; the top value, 138, still yields index 2.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP, so callers must accept null
    // for layouts this mapper does not know.
    return null;
  }

  /**
   * Builds bindings for local ids 1 through 50. Each case accepts exactly one tag string, made of
   * "layout/", the layout name and "_0". Any other tag, including a non-String object, makes
   * equals return false, and the case throws IllegalArgumentException naming the layout and
   * quoting the tag it received. The component and view pass unchanged to the binding constructor.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Case labels are the compile-time constants above, so ids outside 1 to 50 match no label here
    // and fall through to null.
    switch(localizedLayoutId) {
      // Local id 1, the first of this method's 50 cases, reached when (1 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYAUDIOQUALITYFILTER: {
        // The literal is the receiver of equals, so the comparison needs no cast even though tag
        // is typed Object; getDataBinder has already rejected a null tag.
        if ("layout/activity_audio_quality_filter_0".equals(tag)) {
          return new ActivityAudioQualityFilterBindingImpl(component, view);
        }
        // Throwing here tells the caller that the view's tag does not match the layout id it was
        // asked to bind, and the message includes the received tag through string concatenation.
        throw new IllegalArgumentException("The tag for activity_audio_quality_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETEPROFILE: {
        if ("layout/activity_complete_profile_0".equals(tag)) {
          return new ActivityCompleteProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEULA: {
        if ("layout/activity_eula_0".equals(tag)) {
          return new ActivityEulaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eula is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLFIANDAUDIOQUALITY: {
        if ("layout/activity_fullfi_and_audioquality_0".equals(tag)) {
          return new ActivityFullfiAndAudioqualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fullfi_and_audioquality is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYER: {
        if ("layout/activity_player_0".equals(tag)) {
          return new ActivityPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOVERPASSWORD: {
        if ("layout/activity_recover_password_0".equals(tag)) {
          return new ActivityRecoverPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recover_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSGUIDE: {
        if ("layout/activity_settings_guide_0".equals(tag)) {
          return new ActivitySettingsGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETUP: {
        if ("layout/activity_setup_0".equals(tag)) {
          return new ActivitySetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALKTHROUGH: {
        if ("layout/activity_walkthrough_0".equals(tag)) {
          return new ActivityWalkthroughBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_walkthrough is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERT: {
        if ("layout/alert_0".equals(tag)) {
          return new AlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTROW: {
        if ("layout/assistant_row_0".equals(tag)) {
          return new AssistantRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_row is invalid. Received: " + tag);
      }
      case  LAYOUT_BATTERYTOGGLEBUTTON: {
        if ("layout/battery_toggle_button_0".equals(tag)) {
          return new BatteryToggleButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for battery_toggle_button is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMTAB: {
        if ("layout/bottom_tab_0".equals(tag)) {
          return new BottomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDCARD: {
        if ("layout/dashboard_card_0".equals(tag)) {
          return new DashboardCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIVIDERPREFERENCES: {
        if ("layout/divider_preferences_0".equals(tag)) {
          return new DividerPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for divider_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_EQUALIZERSEEKBARS: {
        if ("layout/equalizer_seek_bars_0".equals(tag)) {
          return new EqualizerSeekBarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equalizer_seek_bars is invalid. Received: " + tag);
      }
      // Local id 19. Like every case here, it returns the new binding or throws, so control never
      // leaves this case normally.
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADVANCEDSHH: {
        if ("layout/fragment_advanced_shh_0".equals(tag)) {
          return new FragmentAdvancedShhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advanced_shh is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALBUMDETAIL: {
        if ("layout/fragment_album_detail_0".equals(tag)) {
          return new FragmentAlbumDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALBUMS: {
        if ("layout/fragment_albums_0".equals(tag)) {
          return new FragmentAlbumsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_albums is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANC: {
        if ("layout/fragment_anc_0".equals(tag)) {
          return new FragmentAncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_anc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARTISTDETAIL: {
        if ("layout/fragment_artist_detail_0".equals(tag)) {
          return new FragmentArtistDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_artist_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARTISTS: {
        if ("layout/fragment_artists_0".equals(tag)) {
          return new FragmentArtistsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_artists is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAWARE: {
        if ("layout/fragment_aware_0".equals(tag)) {
          return new FragmentAwareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aware is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBATTERY: {
        if ("layout/fragment_battery_0".equals(tag)) {
          return new FragmentBatteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_battery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLUETOOTHCLASSICSETUP: {
        if ("layout/fragment_bluetooth_classic_setup_0".equals(tag)) {
          return new FragmentBluetoothClassicSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bluetooth_classic_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLUETOOTHSETUP: {
        if ("layout/fragment_bluetooth_setup_0".equals(tag)) {
          return new FragmentBluetoothSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bluetooth_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMMENUDIALOG: {
        if ("layout/fragment_bottom_menu_dialog_0".equals(tag)) {
          return new FragmentBottomMenuDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_menu_dialog is invalid. Received: " + tag);
      }
      // Local id 31; its tag check and throw follow the same pattern as every other case in the
      // group.
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVELOPER: {
        if ("layout/fragment_developer_0".equals(tag)) {
          return new FragmentDeveloperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_developer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEQUALIZER: {
        if ("layout/fragment_equalizer_0".equals(tag)) {
          return new FragmentEqualizerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_equalizer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXTERNALSOURCE: {
        if ("layout/fragment_external_source_0".equals(tag)) {
          return new FragmentExternalSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_external_source is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIBRARYSOURCES: {
        if ("layout/fragment_library_sources_0".equals(tag)) {
          return new FragmentLibrarySourcesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_library_sources is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESHCHAT: {
        if ("layout/fragment_mesh_chat_0".equals(tag)) {
          return new FragmentMeshChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mesh_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESHCHATLIST: {
        if ("layout/fragment_mesh_chat_list_0".equals(tag)) {
          return new FragmentMeshChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mesh_chat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESHJOINED: {
        if ("layout/fragment_mesh_joined_0".equals(tag)) {
          return new FragmentMeshJoinedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mesh_joined is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESHSEARCH: {
        if ("layout/fragment_mesh_search_0".equals(tag)) {
          return new FragmentMeshSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mesh_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMULTIPLEDEVICEMESSAGE: {
        if ("layout/fragment_multiple_device_message_0".equals(tag)) {
          return new FragmentMultipleDeviceMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multiple_device_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYHEADPHONES: {
        if ("layout/fragment_my_headphones_0".equals(tag)) {
          return new FragmentMyHeadphonesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_headphones is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYBACKQUEUE: {
        if ("layout/fragment_playback_queue_0".equals(tag)) {
          return new FragmentPlaybackQueueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playback_queue is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYERSONG: {
        if ("layout/fragment_player_song_0".equals(tag)) {
          return new FragmentPlayerSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_song is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYLISTDETAIL: {
        if ("layout/fragment_playlist_detail_0".equals(tag)) {
          return new FragmentPlaylistDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYLISTS: {
        if ("layout/fragment_playlists_0".equals(tag)) {
          return new FragmentPlaylistsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlists is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEEDIT: {
        if ("layout/fragment_profile_edit_0".equals(tag)) {
          return new FragmentProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEINFO: {
        if ("layout/fragment_profile_info_0".equals(tag)) {
          return new FragmentProfileInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      // Local id 50, the highest this method can receive, since (50 - 1) / 50 = 0 while 51 goes to
      // the next helper.
      case  LAYOUT_FRAGMENTSEARCHRESULTS: {
        if ("layout/fragment_search_results_0".equals(tag)) {
          return new FragmentSearchResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_results is invalid. Received: " + tag);
      }
    }
    // Only reached if a local id from 1 to 50 had no case label; every case shown either returns
    // or throws.
    return null;
  }

  /**
   * Builds bindings for local ids 51 through 100 with the same rule as the first helper. The root
   * tag must equal "layout/", then the layout name, then "_0", or the case throws
   * IllegalArgumentException. getDataBinder only calls this method when (localId - 1) / 50 = 1, so
   * it needs no labels outside that range.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Dispatches on the same constants used as values in INTERNAL_LAYOUT_ID_LOOKUP, so the static
    // block and these labels must name the same layouts.
    switch(localizedLayoutId) {
      // Local id 51, the lowest of this group: (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTSETTINGS: {
        // An exact, case-sensitive string match; a tag differing only in its suffix, such as "_1",
        // fails and leads to the throw below.
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSAUDIOQUALITY: {
        if ("layout/fragment_settings_audio_quality_0".equals(tag)) {
          return new FragmentSettingsAudioQualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_audio_quality is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSAUTOPOWEROFF: {
        if ("layout/fragment_settings_auto_power_off_0".equals(tag)) {
          return new FragmentSettingsAutoPowerOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_auto_power_off is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSEMAIL: {
        if ("layout/fragment_settings_email_0".equals(tag)) {
          return new FragmentSettingsEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSFUNCTIONBUTTON: {
        if ("layout/fragment_settings_function_button_0".equals(tag)) {
          return new FragmentSettingsFunctionButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_function_button is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSGUIDEPAGE: {
        if ("layout/fragment_settings_guide_page_0".equals(tag)) {
          return new FragmentSettingsGuidePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_guide_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSIFTTTAPPLETS: {
        if ("layout/fragment_settings_ifttt_applets_0".equals(tag)) {
          return new FragmentSettingsIftttAppletsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_ifttt_applets is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSLANGUAGE: {
        if ("layout/fragment_settings_language_0".equals(tag)) {
          return new FragmentSettingsLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_language is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSNAME: {
        if ("layout/fragment_settings_name_0".equals(tag)) {
          return new FragmentSettingsNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSPASSWORD: {
        if ("layout/fragment_settings_password_0".equals(tag)) {
          return new FragmentSettingsPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSSERVICEAGREEMENT: {
        if ("layout/fragment_settings_service_agreement_0".equals(tag)) {
          return new FragmentSettingsServiceAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_service_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSSUPPORT: {
        if ("layout/fragment_settings_support_0".equals(tag)) {
          return new FragmentSettingsSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_support is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSTHEME: {
        if ("layout/fragment_settings_theme_0".equals(tag)) {
          return new FragmentSettingsThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSTRACKSWITCHSPEED: {
        if ("layout/fragment_settings_track_switch_speed_0".equals(tag)) {
          return new FragmentSettingsTrackSwitchSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_track_switch_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSUPDATE: {
        if ("layout/fragment_settings_update_0".equals(tag)) {
          return new FragmentSettingsUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSVOICE: {
        if ("layout/fragment_settings_voice_0".equals(tag)) {
          return new FragmentSettingsVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSWIFI: {
        if ("layout/fragment_settings_wifi_0".equals(tag)) {
          return new FragmentSettingsWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_wifi is invalid. Received: " + tag);
      }
      // Local id 68, in the middle of this group's range of 50.
      case  LAYOUT_FRAGMENTSETUPHEADPHONES: {
        if ("layout/fragment_setup_headphones_0".equals(tag)) {
          return new FragmentSetupHeadphonesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setup_headphones is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHH: {
        if ("layout/fragment_shh_0".equals(tag)) {
          return new FragmentShhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shh is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHHEQUALIZER: {
        if ("layout/fragment_shh_equalizer_0".equals(tag)) {
          return new FragmentShhEqualizerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shh_equalizer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSONGS: {
        if ("layout/fragment_songs_0".equals(tag)) {
          return new FragmentSongsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_songs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOURCESETTINGS: {
        if ("layout/fragment_source_settings_0".equals(tag)) {
          return new FragmentSourceSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_source_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOURCES: {
        if ("layout/fragment_sources_0".equals(tag)) {
          return new FragmentSourcesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sources is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOURCESSETUP: {
        if ("layout/fragment_sources_setup_0".equals(tag)) {
          return new FragmentSourcesSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sources_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATIONS: {
        if ("layout/fragment_stations_0".equals(tag)) {
          return new FragmentStationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNITYCOMMANDS: {
        if ("layout/fragment_unity_commands_0".equals(tag)) {
          return new FragmentUnityCommandsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unity_commands is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOICEASSISTANT: {
        if ("layout/fragment_voice_assistant_0".equals(tag)) {
          return new FragmentVoiceAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_assistant is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOICEASSISTANTSETTINGS: {
        if ("layout/fragment_voice_assistant_settings_0".equals(tag)) {
          return new FragmentVoiceAssistantSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_assistant_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALKTHROUGH: {
        if ("layout/fragment_walkthrough_0".equals(tag)) {
          return new FragmentWalkthroughBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_walkthrough is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWIFINAME: {
        if ("layout/fragment_wifi_name_0".equals(tag)) {
          return new FragmentWifiNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wifi_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWIFINETWORK: {
        if ("layout/fragment_wifi_network_0".equals(tag)) {
          return new FragmentWifiNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wifi_network is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWIFIPASSWORD: {
        if ("layout/fragment_wifi_password_0".equals(tag)) {
          return new FragmentWifiPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wifi_password is invalid. Received: " + tag);
      }
      // Local id 83, the first item layout; it shares this helper with the settings fragments only
      // because of the 50-per-method split.
      case  LAYOUT_ITEMALBUM: {
        if ("layout/item_album_0".equals(tag)) {
          return new ItemAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALBUMSONG: {
        if ("layout/item_album_song_0".equals(tag)) {
          return new ItemAlbumSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_song is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTIST: {
        if ("layout/item_artist_0".equals(tag)) {
          return new ItemArtistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_artist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTISTLOADING: {
        if ("layout/item_artist_loading_0".equals(tag)) {
          return new ItemArtistLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_artist_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDIOQUALITYSELECTION: {
        if ("layout/item_audio_quality_selection_0".equals(tag)) {
          return new ItemAudioQualitySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_quality_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMMENUOPTION: {
        if ("layout/item_bottom_menu_option_0".equals(tag)) {
          return new ItemBottomMenuOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_menu_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILLOADING: {
        if ("layout/item_detail_loading_0".equals(tag)) {
          return new ItemDetailLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEQUALIZERSEEKBAR: {
        if ("layout/item_equalizer_seek_bar_0".equals(tag)) {
          return new ItemEqualizerSeekBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_equalizer_seek_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEQUALIZERSETTINGSELECTION: {
        if ("layout/item_equalizer_setting_selection_0".equals(tag)) {
          return new ItemEqualizerSettingSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_equalizer_setting_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUIDEINFOROW: {
        if ("layout/item_guide_info_row_0".equals(tag)) {
          return new ItemGuideInfoRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_info_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADPHONEDEVICE: {
        if ("layout/item_headphone_device_0".equals(tag)) {
          return new ItemHeadphoneDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_headphone_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOADINGPLAYLIST: {
        if ("layout/item_loading_playlist_0".equals(tag)) {
          return new ItemLoadingPlaylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loading_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESHCHAT: {
        if ("layout/item_mesh_chat_0".equals(tag)) {
          return new ItemMeshChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mesh_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESHNETWORK: {
        if ("layout/item_mesh_network_0".equals(tag)) {
          return new ItemMeshNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mesh_network is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESHUSER: {
        if ("layout/item_mesh_user_0".equals(tag)) {
          return new ItemMeshUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mesh_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYHEAPHONES: {
        if ("layout/item_my_heaphones_0".equals(tag)) {
          return new ItemMyHeaphonesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_heaphones is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYBACKQUEUE: {
        if ("layout/item_playback_queue_0".equals(tag)) {
          return new ItemPlaybackQueueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_playback_queue is invalid. Received: " + tag);
      }
      // Local id 100, the highest this method receives, since (100 - 1) / 50 = 1 and 101 moves to
      // the third helper.
      case  LAYOUT_ITEMPLAYLISTSEARCH: {
        if ("layout/item_playlist_search_0".equals(tag)) {
          return new ItemPlaylistSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_playlist_search is invalid. Received: " + tag);
      }
    }
    // Only reached for a local id from 51 to 100 with no case label; every listed case returns or
    // throws first.
    return null;
  }

  /**
   * Builds bindings for local ids 101 through 138, the last 38 layouts. It follows the same tag
   * rule as the other two helpers. getDataBinder calls it when (localId - 1) / 50 = 2.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Ids 139 and above cannot occur because INTERNAL_LAYOUT_ID_LOOKUP stores no value above 138.
    switch(localizedLayoutId) {
      // Local id 101, the lowest of this group: (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMPLAYLISTTHUMBNAIL: {
        if ("layout/item_playlist_thumbnail_0".equals(tag)) {
          return new ItemPlaylistThumbnailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_playlist_thumbnail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAVEDHEADPHONES: {
        if ("layout/item_saved_headphones_0".equals(tag)) {
          return new ItemSavedHeadphonesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_headphones is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCANNING: {
        if ("layout/item_scanning_0".equals(tag)) {
          return new ItemScanningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scanning is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHFOOTER: {
        if ("layout/item_search_footer_0".equals(tag)) {
          return new ItemSearchFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHEADER: {
        if ("layout/item_search_header_0".equals(tag)) {
          return new ItemSearchHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVER: {
        if ("layout/item_server_0".equals(tag)) {
          return new ItemServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_server is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICESHEADER: {
        if ("layout/item_services_header_0".equals(tag)) {
          return new ItemServicesHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_services_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGSSELECTION: {
        if ("layout/item_settings_selection_0".equals(tag)) {
          return new ItemSettingsSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSONG: {
        if ("layout/item_song_0".equals(tag)) {
          return new ItemSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOURCE: {
        if ("layout/item_source_0".equals(tag)) {
          return new ItemSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_source is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATION: {
        if ("layout/item_station_0".equals(tag)) {
          return new ItemStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_station is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWIFINETWORK: {
        if ("layout/item_wifi_network_0".equals(tag)) {
          return new ItemWifiNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wifi_network is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEQUALIZERTAB: {
        if ("layout/layout_equalizer_tab_0".equals(tag)) {
          return new LayoutEqualizerTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_equalizer_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMESHCIRCLEVIEW: {
        if ("layout/layout_mesh_circle_view_0".equals(tag)) {
          return new LayoutMeshCircleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mesh_circle_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMICBUTTON: {
        if ("layout/layout_mic_button_0".equals(tag)) {
          return new LayoutMicButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mic_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVOICEASSISTANTLOGO: {
        if ("layout/layout_voice_assistant_logo_0".equals(tag)) {
          return new LayoutVoiceAssistantLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_voice_assistant_logo is invalid. Received: " + tag);
      }
      // Local id 117. The constructor receives the same component the caller passed to
      // getDataBinder.
      case  LAYOUT_LOADINGBUTTON: {
        if ("layout/loading_button_0".equals(tag)) {
          return new LoadingButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_button is invalid. Received: " + tag);
      }
      case  LAYOUT_MESHCHATMESSAGE: {
        if ("layout/mesh_chat_message_0".equals(tag)) {
          return new MeshChatMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mesh_chat_message is invalid. Received: " + tag);
      }
      case  LAYOUT_MESHPROFILEIMAGE: {
        if ("layout/mesh_profile_image_0".equals(tag)) {
          return new MeshProfileImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mesh_profile_image is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEUSERIMAGE: {
        if ("layout/profile_user_image_0".equals(tag)) {
          return new ProfileUserImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_user_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDIVIDER: {
        if ("layout/row_divider_0".equals(tag)) {
          return new RowDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSHEADER: {
        if ("layout/settings_header_0".equals(tag)) {
          return new SettingsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSROW: {
        if ("layout/settings_row_0".equals(tag)) {
          return new SettingsRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SPINNERBUTTON: {
        if ("layout/spinner_button_0".equals(tag)) {
          return new SpinnerButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_button is invalid. Received: " + tag);
      }
      case  LAYOUT_SPINNERMENUITEMBATTERY: {
        if ("layout/spinner_menu_item_battery_0".equals(tag)) {
          return new SpinnerMenuItemBatteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_menu_item_battery is invalid. Received: " + tag);
      }
      case  LAYOUT_SPINNERMENUITEMSHH: {
        if ("layout/spinner_menu_item_shh_0".equals(tag)) {
          return new SpinnerMenuItemShhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_menu_item_shh is invalid. Received: " + tag);
      }
      case  LAYOUT_THREEDOTPROGRESS: {
        if ("layout/three_dot_progress_0".equals(tag)) {
          return new ThreeDotProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for three_dot_progress is invalid. Received: " + tag);
      }
      // Local id 128; the accepted tag is "layout/toolbar_0", the same key InnerLayoutIdLookup
      // maps back to R.layout.toolbar.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWARTISTLOADING: {
        if ("layout/view_artist_loading_0".equals(tag)) {
          return new ViewArtistLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_artist_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDETAILSLOADING: {
        if ("layout/view_details_loading_0".equals(tag)) {
          return new ViewDetailsLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_details_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTYSEARCH: {
        if ("layout/view_empty_search_0".equals(tag)) {
          return new ViewEmptySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_search is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTYSTATE: {
        if ("layout/view_empty_state_0".equals(tag)) {
          return new ViewEmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_state is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWERRORSTATE: {
        if ("layout/view_error_state_0".equals(tag)) {
          return new ViewErrorStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_error_state is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIBRARYEMPTYSTATE: {
        if ("layout/view_library_empty_state_0".equals(tag)) {
          return new ViewLibraryEmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_library_empty_state is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPLAYER: {
        if ("layout/view_player_0".equals(tag)) {
          return new ViewPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_player is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPLAYLISTLOADING: {
        if ("layout/view_playlist_loading_0".equals(tag)) {
          return new ViewPlaylistLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_playlist_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHLOADING: {
        if ("layout/view_search_loading_0".equals(tag)) {
          return new ViewSearchLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_loading is invalid. Received: " + tag);
      }
      // Local id 138, the final case: (138 - 1) / 50 = 2.
      case  LAYOUT_VIEWUNITYCONNECT: {
        if ("layout/view_unity_connect_0".equals(tag)) {
          return new ViewUnityConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_unity_connect is invalid. Received: " + tag);
      }
    }
    // Only reached for an id from 101 to 138 with no case label.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views; only the first view's tag is read. A
   * null or empty array returns null before any lookup. A layout missing from the table also
   * returns null. A listed layout whose first view has no tag throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before indexing, so views[0] below cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-local table as the single-view overload, so both overloads treat a
    // missing layout as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root carries the tag examined here; tags on the remaining views are not
      // read.
      final Object tag = views[0].getTag();
      // Same failure as the single-view overload: a listed layout whose first root is untagged is
      // treated as an error, not a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels, so every local id falls through to the null below.
      switch(localizedLayoutId) {
      }
    }
    // Returned for an empty input, an unlisted layout, and also a listed layout with a tagged
    // first view.
    return null;
  }

  /**
   * Reverse of the tag checks: turns a root tag such as "layout/toolbar_0" into R.layout.toolbar.
   * Null or unknown tags give 0, the same value that means "no layout" in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before sKeys is touched, so a null query does not trigger InnerLayoutIdLookup's
    // initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys runs InnerLayoutIdLookup's static initializer, which fills all 138
    // entries before get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test avoids unboxing a missing Integer, which would throw NullPointerException, and
    // maps that case to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable variable id to its name through InnerBrLookup; for example, 223 gives "title"
   * and 0 gives "_all". Ids outside 0 to 237 return null because SparseArray.get yields null for
   * an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of sKeys runs InnerBrLookup's static block, so the 238 names exist only after
    // the first call here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one more mapper from the androidx data binding
   * base-adapters library. Callers that merge mappers can then resolve that library's layouts and
   * variable ids as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is created on every call; no mapper is cached in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the table from bindable variable id to name. As a static nested class its static
   * block runs only on first use of sKeys, so convertBrIdToString is the point where the 238
   * strings are built.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 238 equals the number of entries put below, ids 0 through 237.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(238);

    static {
      // Key 1 is inserted before key 0. SparseArray keeps its keys sorted for binary search, so
      // the order of these calls does not change any lookup.
      sKeys.put(1, "SettingsPasswordFragment");
      // Id 0 maps to "_all", so convertBrIdToString(0) returns that name rather than null.
      sKeys.put(0, "_all");
      sKeys.put(2, "accepted");
      sKeys.put(3, "active");
      sKeys.put(4, "add");
      sKeys.put(5, "addBottomPadding");
      sKeys.put(6, "album");
      sKeys.put(7, "albums");
      sKeys.put(8, "ancActive");
      sKeys.put(9, "ancButtonData");
      sKeys.put(10, "ancEnabled");
      sKeys.put(11, "appVersionSummary");
      sKeys.put(12, "artist");
      sKeys.put(13, "artists");
      sKeys.put(14, "assistantActive");
      sKeys.put(15, "assistantSpeaking");
      sKeys.put(16, "audioControlButtonData");
      sKeys.put(17, "audioControlEnabled");
      sKeys.put(18, "audioQualitySummary");
      sKeys.put(19, "autoPowerOffSummary");
      sKeys.put(20, "awareActive");
      sKeys.put(21, "awareButtonData");
      sKeys.put(22, "background");
      sKeys.put(23, "batteryDetail");
      sKeys.put(24, "batteryPercentage");
      sKeys.put(25, "batteryToggleButtonData");
      sKeys.put(26, "buttonEnabled");
      sKeys.put(27, "buttonTitle");
      sKeys.put(28, "canContinue");
      sKeys.put(29, "canGoBack");
      sKeys.put(30, "canGoBackNested");
      sKeys.put(31, "canHaveRainbow");
      sKeys.put(32, "canSkip");
      sKeys.put(33, "channel");
      sKeys.put(34, "charging");
      sKeys.put(35, "checkedItem");
      sKeys.put(36, "connected");
      sKeys.put(37, "connectedDeviceName");
      sKeys.put(38, "connectedNetwork");
      sKeys.put(39, "connectedNetworkRssi");
      sKeys.put(40, "connecting");
      sKeys.put(41, "connectingDeviceName");
      sKeys.put(42, "currentIP");
      sKeys.put(43, "currentScreen");
      sKeys.put(44, "currentVersion");
      sKeys.put(45, "description");
      sKeys.put(46, "detail");
      sKeys.put(47, "deviceId");
      sKeys.put(48, "deviceName");
      sKeys.put(49, "diagnosticsRunning");
      sKeys.put(50, "disableClick");
      sKeys.put(51, "disabledBackground");
      sKeys.put(52, "displayName");
      sKeys.put(53, "downloadProgress");
      sKeys.put(54, "duration");
      sKeys.put(55, "email");
      sKeys.put(56, "emailSummary");
      sKeys.put(57, "emptyButtonAction");
      sKeys.put(58, "emptyIcon");
      sKeys.put(59, "emptyMessage");
      sKeys.put(60, "emptyResultsMessage");
      sKeys.put(61, "enabled");
      sKeys.put(62, "env");
      sKeys.put(63, "equalizerActive");
      sKeys.put(64, "equalizerEnabled");
      sKeys.put(65, "equalizerPreset");
      sKeys.put(66, "equalizerSettingItem");
      sKeys.put(67, "equalizerValue");
      sKeys.put(68, "equalizerValueList");
      sKeys.put(69, "equalizerValues");
      sKeys.put(70, "errorMessage");
      sKeys.put(71, "expanded");
      sKeys.put(72, "firmwareVersion");
      sKeys.put(73, "firstItem");
      sKeys.put(74, "foundMesh");
      sKeys.put(75, "fromDashboard");
      sKeys.put(76, "fullControlButtonData");
      sKeys.put(77, "fullControlEnabled");
      sKeys.put(78, "fullFidelityEnabled");
      sKeys.put(79, "fullresButtonData");
      sKeys.put(80, "functionButtonSummary");
      sKeys.put(81, "guideInfoRow");
      sKeys.put(82, "hasChat");
      sKeys.put(83, "hasCutout");
      sKeys.put(84, "hasDeleteIcon");
      sKeys.put(85, "hasDivider");
      sKeys.put(86, "hasFocus");
      sKeys.put(87, "hasOpenedSettings");
      sKeys.put(88, "hasProgress");
      sKeys.put(89, "hasTail");
      sKeys.put(90, "hasTextInput");
      sKeys.put(91, "header");
      sKeys.put(92, "heading");
      sKeys.put(93, "headphoneStrengthIcon");
      sKeys.put(94, "headphones");
      sKeys.put(95, "hideDivider");
      sKeys.put(96, "hideNavigationButtons");
      sKeys.put(97, "hideSideControls");
      sKeys.put(98, "hostName");
      sKeys.put(99, "icon");
      sKeys.put(100, "iconLeft");
      sKeys.put(101, "iconRight");
      // Ids are consecutive with no gaps, so every integer from 0 to 237 resolves to a name.
      sKeys.put(102, "imageDateModified");
      sKeys.put(103, "imagePlaceholder");
      sKeys.put(104, "imageUri");
      sKeys.put(105, "imageUrls");
      sKeys.put(106, "info");
      sKeys.put(107, "invertColor");
      sKeys.put(108, "ip");
      sKeys.put(109, "isActive");
      sKeys.put(110, "isButtonEnabled");
      sKeys.put(111, "isConnecting");
      sKeys.put(112, "isDeviceConnected");
      sKeys.put(113, "isEnabled");
      sKeys.put(114, "isFullFi");
      sKeys.put(115, "isGone");
      sKeys.put(116, "isHeader");
      sKeys.put(117, "isHiRes");
      sKeys.put(118, "isHost");
      sKeys.put(119, "isKeyboardVisible");
      sKeys.put(120, "isLoading");
      sKeys.put(121, "isMe");
      sKeys.put(122, "isMeshGuest");
      sKeys.put(123, "isNoUnity");
      sKeys.put(124, "isPlayerPlaying");
      sKeys.put(125, "isPlaying");
      sKeys.put(126, "isPrivacyPolicy");
      sKeys.put(127, "isProfileClickable");
      sKeys.put(128, "isProfileImageEditable");
      sKeys.put(129, "isSHH");
      sKeys.put(130, "isSearching");
      sKeys.put(131, "isSelected");
      sKeys.put(132, "isSetup");
      sKeys.put(133, "isStation");
      sKeys.put(134, "isStationsOnly");
      sKeys.put(135, "isSupported");
      sKeys.put(136, "isVisible");
      sKeys.put(137, "isWifiEnabled");
      sKeys.put(138, "label");
      sKeys.put(139, "languageSummary");
      sKeys.put(140, "leftIcon");
      sKeys.put(141, "listener");
      sKeys.put(142, "loading");
      sKeys.put(143, "loadingEmail");
      sKeys.put(144, "loadingFacebook");
      sKeys.put(145, "loadingGoogle");
      sKeys.put(146, "loopMode");
      sKeys.put(147, "macAddress");
      sKeys.put(148, "mediaServer");
      sKeys.put(149, "meshActive");
      sKeys.put(150, "meshButtonData");
      sKeys.put(151, "meshChatHistory");
      sKeys.put(152, "meshDetail");
      sKeys.put(153, "message");
      sKeys.put(154, "monitoringEnabled");
      sKeys.put(155, "monitoringValues");
      sKeys.put(156, "mostPlayedSong");
      sKeys.put(157, "multipleDeviceMessageShown");
      sKeys.put(158, "musicServicesActive");
      sKeys.put(159, "name");
      sKeys.put(160, "negativeButtonText");
      sKeys.put(161, "network");
      sKeys.put(162, "networkName");
      sKeys.put(163, "networks");
      sKeys.put(164, "newUser");
      sKeys.put(165, "nextEnabled");
      sKeys.put(166, "number");
      sKeys.put(167, "password");
      sKeys.put(168, "playableItem");
      sKeys.put(169, "playlist");
      sKeys.put(170, "playlists");
      sKeys.put(171, "positiveButtonIsEnabled");
      sKeys.put(172, "positiveButtonText");
      sKeys.put(173, "preset");
      sKeys.put(174, "profileImageUrl");
      sKeys.put(175, "profileName");
      sKeys.put(176, "profilePicture");
      sKeys.put(177, "progress");
      sKeys.put(178, "provider");
      sKeys.put(179, "recentSearches");
      sKeys.put(180, "rightIcon");
      sKeys.put(181, "rssi");
      sKeys.put(182, "screenCount");
      sKeys.put(183, "searchResults");
      sKeys.put(184, "selectedTab");
      sKeys.put(185, "serialNumber");
      sKeys.put(186, "settingItem");
      sKeys.put(187, "shhActive");
      sKeys.put(188, "shhButtonData");
      sKeys.put(189, "shhDetail");
      sKeys.put(190, "shhFragment");
      sKeys.put(191, "shouldHaveHeader");
      sKeys.put(192, "showConnected");
      sKeys.put(193, "showDeveloperOptions");
      sKeys.put(194, "showFilter");
      sKeys.put(195, "showHeader");
      sKeys.put(196, "showIndicator");
      sKeys.put(197, "showLogo");
      sKeys.put(198, "showPassword");
      sKeys.put(199, "showPasswordField");
      sKeys.put(200, "showProfilePicture");
      sKeys.put(201, "showProgress");
      sKeys.put(202, "showSearchResults");
      sKeys.put(203, "showSourceLogo");
      sKeys.put(204, "showSwitch");
      sKeys.put(205, "showTitle");
      sKeys.put(206, "shuffleEnabled");
      sKeys.put(207, "skipTitle");
      sKeys.put(208, "softwareVersion");
      sKeys.put(209, "song");
      sKeys.put(210, "songs");
      sKeys.put(211, "source");
      sKeys.put(212, "sources");
      sKeys.put(213, "ssid");
      sKeys.put(214, "station");
      sKeys.put(215, "stations");
      sKeys.put(216, "streams");
      sKeys.put(217, "summary");
      sKeys.put(218, "switchEnabled");
      sKeys.put(219, "text");
      sKeys.put(220, "textDetail");
      sKeys.put(221, "themeSummary");
      sKeys.put(222, "time");
      sKeys.put(223, "title");
      sKeys.put(224, "trackSwitchSpeedSummary");
      sKeys.put(225, "transferProgress");
      sKeys.put(226, "updateSize");
      sKeys.put(227, "updateVersion");
      sKeys.put(228, "updating");
      sKeys.put(229, "useSwitch");
      sKeys.put(230, "userName");
      sKeys.put(231, "userSpeaking");
      sKeys.put(232, "voiceSummary");
      sKeys.put(233, "wifiConnected");
      sKeys.put(234, "wifiData");
      sKeys.put(235, "wifiEnabled");
      sKeys.put(236, "wifiSummary");
      // Last entry, id 237; any larger id has no name and yields null.
      sKeys.put(237, "wlanSsid");
    }
  }

  /**
   * Holder for the table from tag to resource id, used by getLayoutId and initialized on its first
   * access. Its keys are the same literals that the three helpers compare tags against. A layout
   * added in one place therefore needs the other too, or a round trip from tag to layout id to
   * binding breaks.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 138 up to a 256-slot table whose 0.75 load factor threshold
     * is 192, so the 138 puts below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(138);

    static {
      // Values are the same R.layout ids used as keys of INTERNAL_LAYOUT_ID_LOOKUP. So
      // getLayoutId("layout/activity_audio_quality_filter_0") returns an id that getDataBinder
      // resolves to local id 1.
      sKeys.put("layout/activity_audio_quality_filter_0", com.obvatia.hedphonesapp.R.layout.activity_audio_quality_filter);
      sKeys.put("layout/activity_complete_profile_0", com.obvatia.hedphonesapp.R.layout.activity_complete_profile);
      sKeys.put("layout/activity_eula_0", com.obvatia.hedphonesapp.R.layout.activity_eula);
      sKeys.put("layout/activity_fullfi_and_audioquality_0", com.obvatia.hedphonesapp.R.layout.activity_fullfi_and_audioquality);
      sKeys.put("layout/activity_main_0", com.obvatia.hedphonesapp.R.layout.activity_main);
      sKeys.put("layout/activity_player_0", com.obvatia.hedphonesapp.R.layout.activity_player);
      sKeys.put("layout/activity_recover_password_0", com.obvatia.hedphonesapp.R.layout.activity_recover_password);
      sKeys.put("layout/activity_settings_guide_0", com.obvatia.hedphonesapp.R.layout.activity_settings_guide);
      sKeys.put("layout/activity_setup_0", com.obvatia.hedphonesapp.R.layout.activity_setup);
      sKeys.put("layout/activity_sign_in_0", com.obvatia.hedphonesapp.R.layout.activity_sign_in);
      sKeys.put("layout/activity_walkthrough_0", com.obvatia.hedphonesapp.R.layout.activity_walkthrough);
      sKeys.put("layout/alert_0", com.obvatia.hedphonesapp.R.layout.alert);
      sKeys.put("layout/assistant_row_0", com.obvatia.hedphonesapp.R.layout.assistant_row);
      sKeys.put("layout/battery_toggle_button_0", com.obvatia.hedphonesapp.R.layout.battery_toggle_button);
      sKeys.put("layout/bottom_tab_0", com.obvatia.hedphonesapp.R.layout.bottom_tab);
      sKeys.put("layout/dashboard_card_0", com.obvatia.hedphonesapp.R.layout.dashboard_card);
      sKeys.put("layout/divider_preferences_0", com.obvatia.hedphonesapp.R.layout.divider_preferences);
      sKeys.put("layout/equalizer_seek_bars_0", com.obvatia.hedphonesapp.R.layout.equalizer_seek_bars);
      sKeys.put("layout/fragment_about_0", com.obvatia.hedphonesapp.R.layout.fragment_about);
      sKeys.put("layout/fragment_advanced_shh_0", com.obvatia.hedphonesapp.R.layout.fragment_advanced_shh);
      sKeys.put("layout/fragment_album_detail_0", com.obvatia.hedphonesapp.R.layout.fragment_album_detail);
      sKeys.put("layout/fragment_albums_0", com.obvatia.hedphonesapp.R.layout.fragment_albums);
      sKeys.put("layout/fragment_anc_0", com.obvatia.hedphonesapp.R.layout.fragment_anc);
      sKeys.put("layout/fragment_artist_detail_0", com.obvatia.hedphonesapp.R.layout.fragment_artist_detail);
      sKeys.put("layout/fragment_artists_0", com.obvatia.hedphonesapp.R.layout.fragment_artists);
      sKeys.put("layout/fragment_aware_0", com.obvatia.hedphonesapp.R.layout.fragment_aware);
      sKeys.put("layout/fragment_battery_0", com.obvatia.hedphonesapp.R.layout.fragment_battery);
      sKeys.put("layout/fragment_bluetooth_classic_setup_0", com.obvatia.hedphonesapp.R.layout.fragment_bluetooth_classic_setup);
      sKeys.put("layout/fragment_bluetooth_setup_0", com.obvatia.hedphonesapp.R.layout.fragment_bluetooth_setup);
      sKeys.put("layout/fragment_bottom_menu_dialog_0", com.obvatia.hedphonesapp.R.layout.fragment_bottom_menu_dialog);
      sKeys.put("layout/fragment_dashboard_0", com.obvatia.hedphonesapp.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_developer_0", com.obvatia.hedphonesapp.R.layout.fragment_developer);
      sKeys.put("layout/fragment_equalizer_0", com.obvatia.hedphonesapp.R.layout.fragment_equalizer);
      sKeys.put("layout/fragment_external_source_0", com.obvatia.hedphonesapp.R.layout.fragment_external_source);
      sKeys.put("layout/fragment_library_sources_0", com.obvatia.hedphonesapp.R.layout.fragment_library_sources);
      sKeys.put("layout/fragment_mesh_chat_0", com.obvatia.hedphonesapp.R.layout.fragment_mesh_chat);
      sKeys.put("layout/fragment_mesh_chat_list_0", com.obvatia.hedphonesapp.R.layout.fragment_mesh_chat_list);
      sKeys.put("layout/fragment_mesh_joined_0", com.obvatia.hedphonesapp.R.layout.fragment_mesh_joined);
      sKeys.put("layout/fragment_mesh_search_0", com.obvatia.hedphonesapp.R.layout.fragment_mesh_search);
      sKeys.put("layout/fragment_multiple_device_message_0", com.obvatia.hedphonesapp.R.layout.fragment_multiple_device_message);
      sKeys.put("layout/fragment_my_headphones_0", com.obvatia.hedphonesapp.R.layout.fragment_my_headphones);
      sKeys.put("layout/fragment_playback_queue_0", com.obvatia.hedphonesapp.R.layout.fragment_playback_queue);
      sKeys.put("layout/fragment_player_song_0", com.obvatia.hedphonesapp.R.layout.fragment_player_song);
      sKeys.put("layout/fragment_playlist_detail_0", com.obvatia.hedphonesapp.R.layout.fragment_playlist_detail);
      sKeys.put("layout/fragment_playlists_0", com.obvatia.hedphonesapp.R.layout.fragment_playlists);
      sKeys.put("layout/fragment_profile_0", com.obvatia.hedphonesapp.R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_edit_0", com.obvatia.hedphonesapp.R.layout.fragment_profile_edit);
      sKeys.put("layout/fragment_profile_info_0", com.obvatia.hedphonesapp.R.layout.fragment_profile_info);
      sKeys.put("layout/fragment_search_0", com.obvatia.hedphonesapp.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_results_0", com.obvatia.hedphonesapp.R.layout.fragment_search_results);
      // This key's layout resolves to local id 51, the first one handled by
      // internalGetViewDataBinding1.
      sKeys.put("layout/fragment_settings_0", com.obvatia.hedphonesapp.R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_audio_quality_0", com.obvatia.hedphonesapp.R.layout.fragment_settings_audio_quality);
      sKeys.put("layout/fragment_settings_auto_power_off_0", com.obvatia.hedphonesapp.R.layout.fragment_settings_auto_power_off);
      sKeys.put("layout/fragment_settings_email_0", com.obvatia.hedphonesapp.R.layout.fragment_settings_email);
      sKeys.put("layout/fragment_settings_function_button_0", com.obvatia.hedphonesapp.R.layout.fragment_settings_function_button);
      sKeys.put("layout/fragment_settings_guide_page_0", com.obvatia.hedphonesapp.R.layout.fragment_settings_guide_page);
      sKeys.put("layout/fragment_settings_ifttt_applets_0", com.obvatia.hedphonesapp.R.layout.fragment_settings_ifttt_applets);
      sKeys.put("layout/fragment_settings_language_0", com.obvatia.hedphonesapp.R.layout.fragment_settings_language);
      sKeys.put("layout/fragment_settings_name_0", com.obvatia.hedphonesapp.R.layout.fragment_settings_name);
      sKeys.put("layout/fragment_settings_password_0", com.obvatia.hedphonesapp.R.layout.fragment_settings_password);
      sKeys.put("layout/fragment_settings_service_agreement_0", com.obvatia.hedphonesapp.R.layout.fragment_settings_service_agreement);
      sKeys.put("layout/fragment_settings_support_0", com.obvatia.hedphonesapp.R.layout.fragment_settings_support);
      sKeys.put("layout/fragment_settings_theme_0", com.obvatia.hedphonesapp.R.layout.fragment_settings_theme);
      sKeys.put("layout/fragment_settings_track_switch_speed_0", com.obvatia.hedphonesapp.R.layout.fragment_settings_track_switch_speed);
      sKeys.put("layout/fragment_settings_update_0", com.obvatia.hedphonesapp.R.layout.fragment_settings_update);
      sKeys.put("layout/fragment_settings_voice_0", com.obvatia.hedphonesapp.R.layout.fragment_settings_voice);
      sKeys.put("layout/fragment_settings_wifi_0", com.obvatia.hedphonesapp.R.layout.fragment_settings_wifi);
      sKeys.put("layout/fragment_setup_headphones_0", com.obvatia.hedphonesapp.R.layout.fragment_setup_headphones);
      sKeys.put("layout/fragment_shh_0", com.obvatia.hedphonesapp.R.layout.fragment_shh);
      sKeys.put("layout/fragment_shh_equalizer_0", com.obvatia.hedphonesapp.R.layout.fragment_shh_equalizer);
      sKeys.put("layout/fragment_songs_0", com.obvatia.hedphonesapp.R.layout.fragment_songs);
      sKeys.put("layout/fragment_source_settings_0", com.obvatia.hedphonesapp.R.layout.fragment_source_settings);
      sKeys.put("layout/fragment_sources_0", com.obvatia.hedphonesapp.R.layout.fragment_sources);
      sKeys.put("layout/fragment_sources_setup_0", com.obvatia.hedphonesapp.R.layout.fragment_sources_setup);
      sKeys.put("layout/fragment_stations_0", com.obvatia.hedphonesapp.R.layout.fragment_stations);
      sKeys.put("layout/fragment_unity_commands_0", com.obvatia.hedphonesapp.R.layout.fragment_unity_commands);
      sKeys.put("layout/fragment_voice_assistant_0", com.obvatia.hedphonesapp.R.layout.fragment_voice_assistant);
      sKeys.put("layout/fragment_voice_assistant_settings_0", com.obvatia.hedphonesapp.R.layout.fragment_voice_assistant_settings);
      sKeys.put("layout/fragment_walkthrough_0", com.obvatia.hedphonesapp.R.layout.fragment_walkthrough);
      sKeys.put("layout/fragment_wifi_name_0", com.obvatia.hedphonesapp.R.layout.fragment_wifi_name);
      sKeys.put("layout/fragment_wifi_network_0", com.obvatia.hedphonesapp.R.layout.fragment_wifi_network);
      sKeys.put("layout/fragment_wifi_password_0", com.obvatia.hedphonesapp.R.layout.fragment_wifi_password);
      sKeys.put("layout/item_album_0", com.obvatia.hedphonesapp.R.layout.item_album);
      sKeys.put("layout/item_album_song_0", com.obvatia.hedphonesapp.R.layout.item_album_song);
      sKeys.put("layout/item_artist_0", com.obvatia.hedphonesapp.R.layout.item_artist);
      sKeys.put("layout/item_artist_loading_0", com.obvatia.hedphonesapp.R.layout.item_artist_loading);
      sKeys.put("layout/item_audio_quality_selection_0", com.obvatia.hedphonesapp.R.layout.item_audio_quality_selection);
      sKeys.put("layout/item_bottom_menu_option_0", com.obvatia.hedphonesapp.R.layout.item_bottom_menu_option);
      sKeys.put("layout/item_detail_loading_0", com.obvatia.hedphonesapp.R.layout.item_detail_loading);
      sKeys.put("layout/item_equalizer_seek_bar_0", com.obvatia.hedphonesapp.R.layout.item_equalizer_seek_bar);
      sKeys.put("layout/item_equalizer_setting_selection_0", com.obvatia.hedphonesapp.R.layout.item_equalizer_setting_selection);
      sKeys.put("layout/item_guide_info_row_0", com.obvatia.hedphonesapp.R.layout.item_guide_info_row);
      sKeys.put("layout/item_headphone_device_0", com.obvatia.hedphonesapp.R.layout.item_headphone_device);
      sKeys.put("layout/item_loading_playlist_0", com.obvatia.hedphonesapp.R.layout.item_loading_playlist);
      sKeys.put("layout/item_mesh_chat_0", com.obvatia.hedphonesapp.R.layout.item_mesh_chat);
      sKeys.put("layout/item_mesh_network_0", com.obvatia.hedphonesapp.R.layout.item_mesh_network);
      sKeys.put("layout/item_mesh_user_0", com.obvatia.hedphonesapp.R.layout.item_mesh_user);
      sKeys.put("layout/item_my_heaphones_0", com.obvatia.hedphonesapp.R.layout.item_my_heaphones);
      sKeys.put("layout/item_playback_queue_0", com.obvatia.hedphonesapp.R.layout.item_playback_queue);
      sKeys.put("layout/item_playlist_search_0", com.obvatia.hedphonesapp.R.layout.item_playlist_search);
      // This key's layout resolves to local id 101, the first one handled by
      // internalGetViewDataBinding2.
      sKeys.put("layout/item_playlist_thumbnail_0", com.obvatia.hedphonesapp.R.layout.item_playlist_thumbnail);
      sKeys.put("layout/item_saved_headphones_0", com.obvatia.hedphonesapp.R.layout.item_saved_headphones);
      sKeys.put("layout/item_scanning_0", com.obvatia.hedphonesapp.R.layout.item_scanning);
      sKeys.put("layout/item_search_footer_0", com.obvatia.hedphonesapp.R.layout.item_search_footer);
      sKeys.put("layout/item_search_header_0", com.obvatia.hedphonesapp.R.layout.item_search_header);
      sKeys.put("layout/item_server_0", com.obvatia.hedphonesapp.R.layout.item_server);
      sKeys.put("layout/item_services_header_0", com.obvatia.hedphonesapp.R.layout.item_services_header);
      sKeys.put("layout/item_settings_selection_0", com.obvatia.hedphonesapp.R.layout.item_settings_selection);
      sKeys.put("layout/item_song_0", com.obvatia.hedphonesapp.R.layout.item_song);
      sKeys.put("layout/item_source_0", com.obvatia.hedphonesapp.R.layout.item_source);
      sKeys.put("layout/item_station_0", com.obvatia.hedphonesapp.R.layout.item_station);
      sKeys.put("layout/item_wifi_network_0", com.obvatia.hedphonesapp.R.layout.item_wifi_network);
      sKeys.put("layout/layout_equalizer_tab_0", com.obvatia.hedphonesapp.R.layout.layout_equalizer_tab);
      sKeys.put("layout/layout_mesh_circle_view_0", com.obvatia.hedphonesapp.R.layout.layout_mesh_circle_view);
      sKeys.put("layout/layout_mic_button_0", com.obvatia.hedphonesapp.R.layout.layout_mic_button);
      sKeys.put("layout/layout_voice_assistant_logo_0", com.obvatia.hedphonesapp.R.layout.layout_voice_assistant_logo);
      sKeys.put("layout/loading_button_0", com.obvatia.hedphonesapp.R.layout.loading_button);
      sKeys.put("layout/mesh_chat_message_0", com.obvatia.hedphonesapp.R.layout.mesh_chat_message);
      sKeys.put("layout/mesh_profile_image_0", com.obvatia.hedphonesapp.R.layout.mesh_profile_image);
      sKeys.put("layout/profile_user_image_0", com.obvatia.hedphonesapp.R.layout.profile_user_image);
      sKeys.put("layout/row_divider_0", com.obvatia.hedphonesapp.R.layout.row_divider);
      sKeys.put("layout/settings_header_0", com.obvatia.hedphonesapp.R.layout.settings_header);
      sKeys.put("layout/settings_row_0", com.obvatia.hedphonesapp.R.layout.settings_row);
      sKeys.put("layout/spinner_button_0", com.obvatia.hedphonesapp.R.layout.spinner_button);
      sKeys.put("layout/spinner_menu_item_battery_0", com.obvatia.hedphonesapp.R.layout.spinner_menu_item_battery);
      sKeys.put("layout/spinner_menu_item_shh_0", com.obvatia.hedphonesapp.R.layout.spinner_menu_item_shh);
      sKeys.put("layout/three_dot_progress_0", com.obvatia.hedphonesapp.R.layout.three_dot_progress);
      sKeys.put("layout/toolbar_0", com.obvatia.hedphonesapp.R.layout.toolbar);
      sKeys.put("layout/view_artist_loading_0", com.obvatia.hedphonesapp.R.layout.view_artist_loading);
      sKeys.put("layout/view_details_loading_0", com.obvatia.hedphonesapp.R.layout.view_details_loading);
      sKeys.put("layout/view_empty_search_0", com.obvatia.hedphonesapp.R.layout.view_empty_search);
      sKeys.put("layout/view_empty_state_0", com.obvatia.hedphonesapp.R.layout.view_empty_state);
      sKeys.put("layout/view_error_state_0", com.obvatia.hedphonesapp.R.layout.view_error_state);
      sKeys.put("layout/view_library_empty_state_0", com.obvatia.hedphonesapp.R.layout.view_library_empty_state);
      sKeys.put("layout/view_player_0", com.obvatia.hedphonesapp.R.layout.view_player);
      sKeys.put("layout/view_playlist_loading_0", com.obvatia.hedphonesapp.R.layout.view_playlist_loading);
      sKeys.put("layout/view_search_loading_0", com.obvatia.hedphonesapp.R.layout.view_search_loading);
      // Last entry; its key is the tag that internalGetViewDataBinding2 checks for local id 138.
      sKeys.put("layout/view_unity_connect_0", com.obvatia.hedphonesapp.R.layout.view_unity_connect);
    }
  }
}
