/*
 * Holds the client's route strings as public compile-time constants, so pages, fragments and
 * components are looked up by one shared value instead of repeated literals. Most values are paths
 * of the form "/Module/Page". CHANNEL_LIVE and WEB_MAIN_Y_YUE are full URLs that start with the
 * SCHEME value and "://", and SCHEME holds the bare scheme name. The class has no state and no
 * methods. Because static final String constants are inlined into the code that reads them, a
 * changed value reaches a caller only when that caller is recompiled.
 */
package com.garvato.core;

public class SchemeURL {

    /**
     * The *_TAB_NAME group shares the "/Module/Home" shape, except NEAR_TAB_NAME, which ends in
     * "/HomeTab".
     */
    public final static String LIVE_TAB_NAME = "/YY5LiveIndex/Home";
    public final static String NEAR_TAB_NAME = "/Nearby/HomeTab";
    public final static String ME_TAB_NAME = "/Me/Home";
    public final static String FOLLOW_TAB_NAME = "/Follow/Home";
    /** 短视频频道 Tab */
    public final static String SMALLVIDEO_TAB_NAME = "/TinyVideo/Home";
    /**
     * An alias, not a separate literal: it always equals SMALLVIDEO_TAB_NAME, so editing that
     * constant moves BRIGHT_POINT with it.
     */
    public final static String BRIGHT_POINT = SMALLVIDEO_TAB_NAME;
    /**
     * These values stay under the "/TinyVideo" module segment, and only the page segment tells
     * MergeTab, Container and the home tab apart.
     */
    public final static String SMALLVIDEO_MERGE_TAB_NAME = "/TinyVideo/MergeTab";
    public final static String SMALLVIDEO_CONTAINER = "/TinyVideo/Container";
    public final static String PERSONAL_SETTING_ACTIVITY = "/Personal/Settings";
    public final static String MAIN_ENTEANCE = "/Entrance/MainActivity";
    public final static String ENTEANCE_REDIRECT = "/Entrance/Redirect";
    public final static String LIVE_ENTRANCE = "/Live/Template";
    public final static String LOGIN_MAIN = "/Login/Main";
    public final static String LOGIN_PHONENUM = "/Login/PhoneNum";
    /**
     * Not the same value as NEAR_TAB_NAME: "/Nearby/Home" here against "/Nearby/HomeTab" there, so
     * the two keys name different routes in one module.
     */
    public static final String DISCOVER_NEAR = "/Nearby/Home";
    public static final String WEREWOLF_MAIN = "/WolfGame/Home";


    /**
     * The hall and its redirect share the "/PayOne" module segment and differ only in the page
     * segment.
     */
    public static final String PLAY_ONE = "/PayOne/Hall";
    public static final String PLAY_ONE_REDIRECT="/PayOne/RedirectHall";
    //大拍照
    public static final String MEDIA_TAKE_PHOTO = "/Media/TakePhoto";

    /**
     * 小视频
     */

    public static final String SMALLVIDEO_ATTENTION = "/TinyVideo/Attention";
    public static final String SMALLVIDEO_SQUARE = "/TinyVideo/Square";
    /**
     * SMALLVIDEO_COMMUNITY and SMALLVIDEO_OPEN_COMMUNITY use the page segments "Shenqu" and
     * "openShenqu", while SHENQU_FOLLOW uses "Shenqu" as a module segment instead.
     */
    public static final String SMALLVIDEO_COMMUNITY = "/TinyVideo/Shenqu";
    public static final String SMALLVIDEO_MUSIC = "/TinyVideo/Music";
    public static final String SMALLVIDEO_SAMECITY = "/TinyVideo/SameCity";
    public static final String SMALLVIDEO_OPEN_COMMUNITY = "/TinyVideo/openShenqu";
    public final static String SMALLVIDEO_TOPICGROUP = "/TinyVideo/TopicGroup";
    public final static String IM_PAOSAO_GROUP_CHAT = "/Im/GroupChatPaoSao";
    /** 小视频录制 */
    public final static String SMALLVIDEO_RECORD = "/TinyVideo/Record";
    /** 消息中心 feed */
    public final static String MESSAGECENTER_MAIN = "/MessageCenter/MessageMainPage";
    /**
     * WEB_MAIN is the plain path, and the next constant is the same "Web/Features" route written
     * as a full URL with the scheme and a url query parameter.
     */
    public final static String WEB_MAIN = "/Web/Features";
    /**
     * The query value is percent-encoded so the whole target address travels as one url parameter,
     * and it has to stay encoded if the target changes.
     */
    public final static String WEB_MAIN_Y_YUE = "garvato://Web/Features?url=https%3A%2F%2Fwap.portal.example%2Fyue";

    /** 语聊房*/
    public static final String MAKEFRIENDS_VOICE_ROOM = "/MakeFriends/VoiceRoom";

    /**彩票抽奖*/
    public static final String LOTTERY_DRAW= "/GameTemplate/LotteryDraw";

    /**大拍照*/
    public static final String PREVIEW_PHOTO= "/Gallary/Preview";

    /** 圈子首页 */
    public static final String SHENQU_FOLLOW = "/Shenqu/Follower";
    /**
     * Page segments here are not all capitalized ("scan" here, "selectCity" and "openShenqu"
     * elsewhere), so values must be kept exactly as written rather than normalized.
     */
    public final static String QR_CODE_SCAN = "/Qrcode/scan";
    public final static String GAME_PLAY_ENTRY = "/AggregationPage/Game";
    // 二级页面
    /** 发表动态 */
    public final static String MOMENT_PUBLISH = "/Moment/Publish";
    /** 动态列表 */
    public final static String MOMENT_LIST = "/Moment/List";
    /** 动态发现 */
    public final static String MOMENT_PAGE = "/Moment/Page";
    /** 动态列表，强制不use follow模式 */
    public final static String MOMENT_NEW_LIST = "/Moment/List/NEW";
    /** 关注 */
    public final static String MOMENT_REFER = "/Moment/Refer";
    /** 转发 */
    public final static String MOMENT_SHARE = "/Moment/Share";
    /** 详情 */
    public final static String MOMENT_DETAIL = "/Moment/Detail";
    /** 评论删除 */
    public final static String MOMENT_COMMENT_OR_REPLY = "/Moment/CommentOrReply";
    /** 视频播放界面 */
    public final static String MOMENT_VIDEO_PLAY = "/Moment/VideoPlay";
    public final static String MOBILE_LIVE_PREVIEW = "/MobileLive/PreViewPage";

    // 个人页
    /** 个人页 */
    public final static String USER_PAGE = "/User/View";

    /**
     * Shares the "/User" module segment with USER_PAGE, PERSON_EDIT_PROFILE and the other "/User"
     * constants below.
     */
    public final static String ANCHOR_WORK_DETAIL = "/User/AnchorWork";

    public final static String PERSON_EDIT_PROFILE = "/User/EditProfile";


    /** 简单输入框 */
    public final static String PERSON_INPUT_TEXT = "/User/InputText";


    /** 修改头像 */
    public final static String PERSONAL_CENTER_EDIT_HEAD = "/User/EditHead";
    /** YY个人中心之系统设置 */
    public static final String PERSONAL_CENTER_SETTING = "/PersonalCenter/Setting";

    /** 省市选择 */
    public final static String PERSON_SELECT_CITY = "/User/selectCity";

    /** 编辑简单介绍 */
    public final static String PERSON_INTRODUCE = "/User/Introduce";

    /** 通用打开webview */
    public final static String WEB_VIEW = "/Web/View";

    /**直播中心 */
    public final static String CHANNEL_LIVE = "garvato://Channel/Live";


    //个人和虚拟主播主页的Fragment
    public final static String USER_PAGE_FRAGMENT = "/User/Fragment";

    /*YY客户端路由scheme*/
    public final static String SCHEME = "garvato";
    /**IM 问候设置列表*/
    public final static String IM_GREETING_MSG_SETTING = "/Im/GreetingMsgSetting";

    // onepiece module start
    public static final String ONEPIECE_LIVE_TUI_GUANG = "/onepiece/LiveTuiguangPopupComponent";
    /**
     * The onepiece block uses a lowercase "/onepiece" module segment, unlike most constants in
     * this class.
     */
    public static final String ONEPIECE_PROMOTE_FRAGMENT = "/onepiece/PromoteFragment";
    public static final String ONEPIECE_LIVE_PROMOTE_FRAGMENT = "/onepiece/LivePromoteFragment";
    public static final String ONEPIECE_SPREAD_ANCHOR_PRODUCT_LIST = "/onepiece/SpreadAnchorProductListComponent";
    public static final String ONEPIECE_OUTDOOR_AD_FRAGMENT = "/onepiece/OutdoorAdFragment";
    public static final String ONEPIECE_USER_INFO_ACTIVIY = "/onepiece/OnepieceUserInfoActivity";
    public static final String ONEPIECE_SUBSCRIBED_SHOP_FRAGMENT = "/onepiece/SubscribedShopFragment";
    // onepiece module end


    public static final String HOME_RED_PACKET = "/Discovery/RedPacketHome";
    /**
     * Same "/RedPacketHome" page segment as HOME_RED_PACKET but under "/More" instead of
     * "/Discovery", so the two are distinct values.
     */
    public static final String MORE_HOME_RED_PACKET = "/More/RedPacketHome";

    /**
     * pvp 广场页
     */
    public static final String PVP_SQUARE = "/Discovery/PvpSquare";

    /** 插件构建页 */
    public final static String PLUGIN_BRIDGE_ENTRY = "/PluginBridge/Entry";


    /*问答*/
    public static final String QUIZ_LIST_HOME = "/Discovery/MissionQuizList";

    /**
     * 消息助手入口
     */
    public static final String CHAT_MESSAGE_ASSISTANT = "/Live/ChatListAssistant";

    //相册上传预览页 PhotoUploadPreviewActivity
    public final static String PHOTO_UPLOAD_PREVIEW_ACTIVITY = "/gallery/PhotoUploadPreviewActivity";
    // 相册选择页 PhotoPickActivity
    public static final String PHOTO_PICKER_ACTIVITY = "/gallery/PhotoPickActivity";
    // 相册oss预览
    public final static String PHOTO_DISPLAY_DISPLAY_ACTIVITY = "/common/PhotoDisplayActivity";
    /** 关注直播详情页 */
    public static final String FOLLOW_NOT_LIVING_DETAIL = "/Follow/NotLivingDetail";

    /** 语聊房家族详情页 */
    public static final String MAKEFRIENDS_VOICEROOM_HOME = "/VoiceRoom/Home";

    /**
     * 首页Fragment
     */
    public static final String ENTRANCE_FRAGMENT = "/Entrance/Fragment";
    /*测试模块*/
    public static final String TEST_LIVE = "/test/live";
    /**
     * Extends TEST_LIVE by one segment. SEARCH_TAB_GAME, SEARCH_TAB_RECOMMEND and MOMENT_NEW_LIST
     * extend SEARCH_TAB and MOMENT_LIST the same way, so a path that is a prefix of another is
     * still its own constant.
     */
    public static final String TEST_LIVE_SERVICE = "/test/live/service";

    /**
     * PERSONAL_CENTER_FEEDBACK and FEED_BACK differ only in "Feedback" against "Feed_Back" and are
     * two separate strings.
     */
    public static final String PERSONAL_CENTER_FEEDBACK = "/PersonalCenter/Feedback";
    public static final String FEED_BACK = "/PersonalCenter/Feed_Back";

    /** YY个人中心之我的粉丝团 */
    public static final String PERSONAL_CENTER_MY_FANS = "/PersonalCenter/MyFans";

    /** 主搜索页的Tab */
    public static final String SEARCH_TAB = "/Search/Tab";
    /** 搜索页的游戏Tab */
    public static final String SEARCH_TAB_GAME = "/Search/Tab/Game";
    /** 搜索页的推荐Tab */
    public static final String SEARCH_TAB_RECOMMEND = "/Search/Tab/Recommend";

    /**
     * 礼物赠送
     */
    public static final String GIFT_SEND = "/Gift/Send";

    /** 推荐视频队列 */
    public static final String SMALL_VIDEO_DEFAULT_QUEUE = "/TinyVideo/Queue/Default";
    /** 个人视频队列 */
    public static final String SMALL_VIDEO_PERSONAL_QUEUE = "/TinyVideo/Queue/Personal";

    /** 第二视频列表页 Default 队列  */
    public final static String SECOND_VIDEO_USER_INFO_DEFAULT = "/SecondVideo/UserInfo/Default";
    /** 第二视频美拍  */
    public final static String SECOND_VIDEO_USER_INFO_MEIPAI = "/MeipaiSecondVideo/UserInfo/Meipai";

    /**
     * 实名认证入口
     */
    public static final String CERTIFY_REAL_NAME = "/Certify/RealNameAuth";
}
