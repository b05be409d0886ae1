/*
 * Holds the string tags that name EventBus messages, plus two process-wide flags and two
 * sign-status codes. A sender wraps one tag in a PostEvent; MyReceiver, for example, turns
 * notification broadcasts into notificationPlay or notificationPause. Every subscriber of
 * PostEvent receives the event and decides by its tag whether to act. The two boolean fields are
 * mutable statics, so any class can read or change them. Their values last only as long as the
 * process, and after a restart they are back to true and false until code sets them again. The int
 * codes are compared with the value the sign-status request returns.
 */
package com.alrono.youth.common;

/**
 * EventBus tags: every PostEvent carries one of these as its msgTag and handlers compare it with equals.
 * Each value is the constant's own name, so all tags are distinct.
 */
public class MessageTag {

    /** 竖屏为true，横屏为false；BaseActivity与首页在屏幕方向变化时更新 */
    public static boolean PHONE_PORTRAIT = true;

    /** 排名规则签署状态（getSignStatus的data）：需要弹出签署协议 */
    public static final int SIGNPUSH = 1;
    /** 已签署规则；同意协议时保存的状态值(saveSignStatus 2) */
    public static final int SIGNAGREE = 2;

    /** 连续播放开关（设置页），保存在 SP "continuousPlay" */
    public static boolean switchButtonStatus = false;

    /**
     * Every value below matches its constant's name letter for letter, case included, so a tag
     * string built at runtime matches only if it copies the name exactly, spelling as written.
     */
    public static final String CHANGEVIEWPGAGER = "CHANGEVIEWPGAGER";
    public static final String SHOULDSHOWVIEW = "SHOULDSHOWVIEW";
    /**
     * This tag is separate from SHOULDSHOWVIEW. equals compares the whole string, so a shared
     * prefix never makes two tags match.
     */
    public static final String SHOULDSHOWVIEWMINEPAGE = "SHOULDSHOWVIEWMINEPAGE";
    public static final String adapterDelectImage = "adapterDelectImage";
    public static final String addAddRressValues = "addAddRressValues";
    public static final String addressIdsetNull = "addressIdsetNull";
    public static final String clickValusShareUserInfo = "clickValusShareUserInfo";
    public static final String collectionStatusChange = "collectionStatusChange";
    public static final String currentVideoShouldSeekToPosition = "currentVideoShouldSeekToPosition";
    public static final String detailsAudioPlayerShouldHideLoadingView = "detailsAudioPlayerShouldHideLoadingView";
    public static final String detailsAudioPlayerShouldHideRightTag = "detailsAudioPlayerShouldHideRightTag";
    public static final String detailsAudioPlayerShouldShowLoadingView = "detailsAudioPlayerShouldShowLoadingView";
    public static final String detailsAudioPlayerShouldViewStart = "detailsAudioPlayerShouldViewStart";
    public static final String detailsAudioPlayerShouldViewStop = "detailsAudioPlayerShouldViewStop";
    public static final String detailsBottomSetEnable = "detailsBottomSetEnable";
    /**
     * The detailsnotification tags are separate from the plain notification tags below. MyReceiver
     * posts only the plain ones, so a handler that waits for detailsnotificationPlay is never
     * reached through MyReceiver.
     */
    public static final String detailsnotificationNext = "detailsnotificationNext";
    public static final String detailsnotificationPause = "detailsnotificationPause";
    public static final String detailsnotificationPlay = "detailsnotificationPlay";
    public static final String detailsnotificationPre = "detailsnotificationPre";
    public static final String detailsnotificationToPage = "detailsnotificationToPage";
    public static final String dissDialog = "dissDialog";
    public static final String h5DetailsShouldClose = "h5DetailsShouldClose";
    /**
     * The index tags share a prefix, but each has its own value, so a handler needs a separate
     * equals check for each tag it serves.
     */
    public static final String indexAudioAllLength = "indexAudioAllLength";
    public static final String indexAudioShouldSeekValues = "indexAudioShouldSeekValues";
    public static final String indexAudioUpdateTitleValues = "indexAudioUpdateTitleValues";
    public static final String indexShouldAgainPauseAudio = "indexShouldAgainPauseAudio";
    public static final String indexShouldGoneAudioView = "indexShouldGoneAudioView";
    public static final String indexShouldPauseAudio = "indexShouldPauseAudio";
    public static final String indexShouldPlayAudio = "indexShouldPlayAudio";
    public static final String indexShouldRestartAudio = "indexShouldRestartAudio";
    public static final String indexShouldStopAudio = "indexShouldStopAudio";
    public static final String indexShouldUpdateNotification = "indexShouldUpdateNotification";
    public static final String indexShouldsetSpeedAudio = "indexShouldsetSpeedAudio";
    public static final String memberNotePhoto = "memberNotePhoto";
    /**
     * MyReceiver posts these five for the play, pause, pre, next and page broadcast actions,
     * always with an empty string as obj.
     */
    public static final String notificationNext = "notificationNext";
    /**
     * Posted for the pause action only while FragmentIndex.isPlayingAudio is true; otherwise that
     * action posts notificationPlay.
     */
    public static final String notificationPause = "notificationPause";
    public static final String notificationPlay = "notificationPlay";
    public static final String notificationPre = "notificationPre";
    public static final String notificationToPage = "notificationToPage";
    /**
     * The plain tag and its 2 variant have different values, so a handler that tests one does not
     * respond to the other.
     */
    public static final String onLineVideoPlayPageShouldRefreshAdapter = "onLineVideoPlayPageShouldRefreshAdapter";
    public static final String onLineVideoPlayPageShouldRefreshAdapter2 = "onLineVideoPlayPageShouldRefreshAdapter2";
    public static final String permissionCameraOpen = "permissionCameraOpen";
    public static final String permissionOpen = "permissionOpen";
    public static final String playFinish = "playFinish";
    public static final String playPageScroviewAutoHeitght = "playPageScroviewAutoHeitght";
    public static final String reloadNoteList = "reloadNoteList";
    public static final String reloadTestList = "reloadTestList";
    public static final String reloadWebViewUrl = "reloadWebViewUrl";
    public static final String saveSelectPrice = "saveSelectPrice";
    public static final String selectAddress = "selectAddress";
    public static final String selectItemBeanValues = "selectItemBeanValues";
    public static final String selectItemBeanValuesClick = "selectItemBeanValuesClick";
    public static final String setFragmentCurrentIndex = "setFragmentCurrentIndex";
    /**
     * All events share the PostEvent type, so each subscriber gets every tag and must filter with
     * equals. Adding a tag takes only a new constant here and a matching check in the handler;
     * nothing registers it.
     */
    public static final String setValuesNull = "setValuesNull";
    public static final String setViewPagerAdapter = "setViewPagerAdapter";
    public static final String shouldChangeVideo = "shouldChangeVideo";
    public static final String shouldDetailsPageUpdateVales = "shouldDetailsPageUpdateVales";
    public static final String shouldDismissDialog = "shouldDismissDialog";
    public static final String shouldDismissLoading = "shouldDismissLoading";
    public static final String shouldDismissPopView = "shouldDismissPopView";
    public static final String shouldGetUserInfo = "shouldGetUserInfo";
    public static final String shouldHideTitle = "shouldHideTitle";
    public static final String shouldRefresNoteList = "shouldRefresNoteList";
    public static final String shouldRefreshMjValues = "shouldRefreshMjValues";
    public static final String shouldRefreshTeacherList = "shouldRefreshTeacherList";
    public static final String shouldRefreshUnReadNumberCount = "shouldRefreshUnReadNumberCount";
    public static final String shouldSaveLearnProgressBeforeChangeVideo = "shouldSaveLearnProgressBeforeChangeVideo";
    public static final String shouldScrollToPlayingPosition = "shouldScrollToPlayingPosition";
    public static final String shouldShowAdvfromAdapter = "shouldShowAdvfromAdapter";
    public static final String shouldShowAdvfromEditView = "shouldShowAdvfromEditView";
    public static final String shouldShowEmptyView = "shouldShowEmptyView";
    public static final String shouldShowPhotoImage = "shouldShowPhotoImage";
    public static final String shouldUpdateAdapter = "shouldUpdateAdapter";
    public static final String shouldUpdateLocalItemView = "shouldUpdateLocalItemView";
    public static final String shouldUpdateTrainsAdapter = "shouldUpdateTrainsAdapter";
    public static final String shouldrefreshAlladapter = "shouldrefreshAlladapter";
    public static final String shouldrefreshFragmentCurrent = "shouldrefreshFragmentCurrent";
    public static final String shouldshowLoading = "shouldshowLoading";
    public static final String showDialog = "showDialog";
    public static final String updataTime = "updataTime";
    public static final String videoPlayPageShouldRefreshAdapter = "videoPlayPageShouldRefreshAdapter";
    public static final String videoPlayPageShouldRefreshAdapter2 = "videoPlayPageShouldRefreshAdapter2";
}
