/*
 * Wraps the outcome of one API request as a value object: either a success carrying an arbitrary
 * payload array or a failure carrying an ErrorData, tagged with the request kind and the object
 * that made the request. The constructor chosen decides the outcome. The payload constructor sets
 * the flag true and clears the error data, and the error constructor sets it false and clears the
 * payload, so at most one of the two is non-null. Receivers can use the identity check on the
 * caller to skip events meant for someone else, then branch on the type and the success flag. No
 * method reassigns a field after construction, so the getters may be called in any order.
 */
package com.brisatia.common.data;

import com.brisatia.common.bean.response.ErrorData;

/**
 * Does not override equals or hashCode, so two events built from identical arguments are still
 * distinct objects.
 */
public class DataNotifyEvent {
    /**
     * Holds a strong reference to the requester for as long as the event is reachable. It is never
     * returned by a getter and is only compared by reference in isSameCaller. If it is null, no
     * caller ever matches.
     */
    private Object mCaller;
    /**
     * Stored without a null check, so getType returns null if a poster passed null.
     */
    private ApiEventType mType;
    /**
     * Only the constructor choice sets this flag. Failure events may carry null error data, so
     * test this flag rather than testing getErrorData for null.
     */
    private boolean mResult;
    /**
     * For successes, this is the varargs array: an empty array, not null, when no payload
     * arguments follow the type. It is null on failures. Elements keep whatever types the poster
     * passed, so readers must cast by position and agree with the poster on the order.
     */
    private Object[] mData;
    /**
     * Set only by the failure constructor and null on every success. It can still be null on a
     * failure if the poster passed null.
     */
    private ErrorData mErrorData;

    /**
     * Success constructor. Java packs the trailing arguments into a new array. For example, new
     * DataNotifyEvent(this, ApiEventType.API_GET_NOTE_DATA, list, 3) stores {list, 3}, so
     * getData().length is 2 and getData()[1] is the boxed Integer 3. A single Object[] argument is
     * used as the array itself rather than wrapped, so later changes to that array show through
     * getData.
     */
    public DataNotifyEvent(Object caller, ApiEventType type, Object... data) {
        mCaller = caller;
        mType = type;
        // Success does not depend on the payload: an empty payload or null elements still count as
        // success.
        mResult = true;
        mData = data;
        // Cleared so that a success event never reports error data.
        mErrorData = null;
    }

    /**
     * Failure constructor, selected when the third argument's static type is ErrorData. It takes
     * no payload, so all failure details must travel in the ErrorData. A null ErrorData is
     * accepted and still yields a failed event.
     */
    public DataNotifyEvent(Object caller, ApiEventType type, ErrorData errorData) {
        mCaller = caller;
        mType = type;
        mResult = false;
        // Null rather than an empty array, so indexing getData without first checking isSucceed
        // throws NullPointerException on failure events.
        mData = null;
        mErrorData = errorData;
    }

    /**
     * Returns the flag fixed at construction. It is the reliable success test, because a failure
     * may still return null from getErrorData.
     */
    public boolean isSucceed() {
        return mResult;
    }

    /**
     * Returns the stored array itself, not a copy, so every holder of this event sees element
     * changes made through it. The result is null for failures and may be empty for successes.
     */
    public Object[] getData() {
        return mData;
    }

    /**
     * Receivers use this value to decide how to cast the elements of getData.
     */
    public ApiEventType getType() {
        return mType;
    }

    /**
     * Meaningful only when isSucceed is false. It always returns null for successes and may also
     * return null for failures.
     */
    public ErrorData getErrorData() {
        return mErrorData;
    }

    /**
     * Uses reference identity, not equals, so an equal but distinct object does not match. The
     * null guard makes an event built with a null caller match nothing, not even
     * isSameCaller(null): the left test fails before the comparison runs. For example, with caller
     * a, isSameCaller(a) is true, but isSameCaller(b) is false even when b.equals(a).
     */
    public boolean isSameCaller(Object caller) {
        return null != mCaller && caller == mCaller;
    }

    /**
     * Names the request kind an event reports. The constants carry no fields, so the constant
     * alone tells a receiver how to read the payload. Ordinals follow declaration order, so
     * inserting a constant mid-list shifts every later ordinal. That changes ordinal(), compareTo
     * and EnumMap iteration order, while switches on constants and valueOf by name are unaffected.
     */
    public enum ApiEventType {
        API_CREATE_NOTE,
        API_GET_NOTE_DATA,
        API_GET_ATLAS_1,
        API_GET_ATLAS_2,
        API_GET_ATLAS_REPORT_LIST,
        API_GET_ATLAS_TREND_DATA,
        API_UPDATE_FLOWER_STATE,
        API_CHECK_FLOWER_STATE,

        API_DETAIL_PERSON_SERVICE_CASE, // 联系方式
        API_GET_PERSON_CONTACT,  // 查看联系方式
        API_COMMENT_LIKE, //点赞
        API_PERSON_REGISTER,//人脉注册
        API_ADD_USER_SHARE_LOG, //邀请好友
        API_GET_COMPANY_AWARDS,  //机构获奖
        API_GET_AGENCY_AWARDS,  //个人获奖
        API_ACTIVITY_MY_LIKE_LIST,  //机构动态我的点赞列表
        API_ACTIVITY_LIKE,  //机构动态点赞弹框
        API_SHOW_THEME_LIST,  //首页热点话题
        API_FOLLOW_THEME_LIST,  //关注的话题
        API_UPDATE_DYNAMIC_RELATION, //一键关联
        API_SMARKET_FINANCING, //融资公告
        API_FRIEND_REQUEST_LIST, //联系人请求列表
        API_HANDLE_CONTACT_REQUEST, //处理通讯录请求
        API_SEND_CONTACT_REQUEST, //发送好友请求
        API_GET_USERINFORM_BY_USERCODE,  //根据code得到用户信息（从聊天界面点击头像跳转的接口）
        API_ACTIVE_ORG,  //活跃投资新闻机构
        API_ACTIVITE_FA,  //活跃投资新闻人物
        API_GET_REPORTLIST,//报告首页列表
        API_SET_READ_COUNT,  //双重点使用
        API_REPORT_LIST,//报告二级列表
        API_RECENT_HAPPENED,  //公司最近动态
        API_DELETE_DYNAMICS,  //删除动态
        API_PRE_EDIT_PERSON_INFORM, //获取编辑用户信息
        API_UPDATE_UNREAD_COUNT, //修改未读消息数
        API_APPLY_USER_LIST, //入职请求通知
        API_PUSH_HISTORY, //最新动态
        API_ACTION_MESSAGE, //动态消息
        API_THEME_DETAIL,  //推送消息详情
        API_DYNAMICS_DETAIL, //最新动态详情
        API_GET_COMMENTED_LIST, //公司动态评论点赞
        API_DELETE_DYNAMICS_COMMENT,//删除评论
        API_ADD_DYNAMICS_COMMENT,//新增评论
        API_ACTIVITY_COMMENT_LIST, //机构动态评论列表

        API_DYNAMICS_USER_ACTION, //新增点赞请求
        API_GET_DETAIL_ACTIVITY, //机构动态详情2
        API_DYNAMICS_LIST_RESULT, //公司动态联系方式
        API_ACTIVITY_SQUARE, //动态广场
        API_VIEW_POINT_ACTIVITY,  //观点/提问页
        API_VIEW_ACTIVITY_DETAIL_INFO,  //观点/提问页

        API_GET_DETAIL_PERSON_RELEASE, // 发布时-查看-详情
        API_PERSON_INVEST_INFO, // 发布时-查看-详情-投资信息取第一个
        API_UPLOAD_IMAGE_TOOL,
        API_PUBLISHING_DYNAMICS,
        API_SHOWCOMPANY_ANNOUNCEMENT,
        API_MODIFY_INVEST_CASE, // 修改投资人-详细信息

        API_DETAIL_PERSON, // 查看-投资人-详细信息
        API_GET_ORG_INFO, // 查看-投资人-机构信息
        API_RELATE_FIRM, // 查看-投资人-关联机构
        API_PRODUCT_ENTRUST_STATE, // 查看-项目-委托状态
        API_SHOW_PERSON_EDU_LIST, // 查看-教育信息
        API_GET_FA_CASE,       // 查看-服务案例
        API_GET_INVEST_CASE,       // 查看-投资案例
        API_GET_ORG_SCORE,     // 机构评分
        API_SHOW_COMPANY_TEAM,   // 查看-公司-团队
        API_SHOW_PRODUCT_CONTACTS,     // 查看-项目-联系人

        API_SHOW_PRODUCT_JOIN_LIST,     // 查看-项目-参投机构
        API_SHOW_COMPANY_BASE_CHAT,     // 查看-公司-基本资料-A股

        API_SHOW_PRODUCT_STATUS,     // 查看-公司-判断是否需要认证
        API_APPLY_JOIN_PRODUCT,     // 查看-公司-申请加入该项目

        API_AGENCY_TEAM,     // 查看-机构-团队
        API_AGENCY_TEAM_CLAIM,     // 查看-机构-认领团队
        API_AGENCY_NEWS,     // 查看-机构-新闻

        API_PERSON_ROLE,     // 查看-项目-添加项目图谱时-判断是否是投资人
        API_GET_PRO_BY_TAG,     // 查看-投资人领域-根据领域查看个股岗

        API_GET_PRO_BY_UN_MATCH_TAG,     // 查看-修改所属团队机构-未匹配时查看

        // 联投接口
        API_AGENCY_COMBINE_LIST,  // 列表
        API_AGENCY_TOGETHER_LIST,  // 列表-申请+邀请列表
        API_AGENCY_COMBINE_CASE_470,
        API_AGENCY_TOGETHER_CASE,
        API_EDIT_FEED_BACK,
        API_USER_INFO,
        API_FOCUS_COUNT,
        API_USER_INFORMATION_V2,
        API_DETAIL_PRODUCT,
        API_COMPANY_COMPETING_INFO,
        API_GET_IS_RELATE_TYC,
        API_PRODUCT_NEED_RZ,
        API_COMMON_FOCUS,
        API_THEME_FOCUS,
        API_GET_PRODUCT_CONTACT,
        API_WDP_TIPS,
        API_SEARCH_HOT_WORD,
        API_SEARCH_SEARCH,
        API_ADD_TAG_URL,
        API_GET_COMPANY_APP,
        API_GET_APP_RANK,
        API_GET_APP_DOWNLOAD,
        API_PRODUCT_NEWS,
        API_COMPANY_BUSINESS,
        API_GET_RECRUIT,
        API_AGENCY_RECRUIT,  // 查看-机构-招聘
        API_GET_AGENCY_CONTACT,     // 查看-机构-联系方式
        API_BUSINESS_REGISTER,   // 查看-招聘-企业注册
        API_GET_ENTRUST_LIST,   // 签约状态数量
        API_FRIEND_LIST,
        API_CARD_LIST,
        API_CARD_DETAIL,
        API_COMIMG_UPLOAD,
        API_DEL_COMIMG,
        API_CONTACT_DELETE,
        API_EDIT_CARD,
        API_UPDATE_UPLOAD_IMG,
        API_ANDROID_VERSION_JUDGE,  // 检测版本更新
        API_HUAWEI_TOKEN,  // 华为token
        API_HUAWEI_APPINFO,  // 华为推送获取appinfo

        API_GET_USER_INFO,

        API_SEND_VERIFY_CODE,
        API_GET_TOKEN,
        API_PHONE_LOGIN,
        API_BIND_PHONE,
        API_ADD_SIMPLE_INFO,

        API_INDEX_FOCUS,  // 首页关注
        API_BANNER_IOS, // 首页banner
        API_SUGGEST_FOLLOW, // 关注推荐人
        API_FINANCING_FILTER,
        API_GET_ONE_LEVEL_TAG,
        API_INVERT_CHANCE,  // 首页关注-查看找投资人接口显示

        // 项目编辑时用的领域
        API_HOME_ALL,
        API_GET_TWO_LEVEL_TAG,
        API_MERGE_FILTER,   // 合并申请筛选项列表接口
        API_SHOW_FOLLOW_PRODUCT,   // 项目关联-获取关注二维码
        API_SHOW_FOLLOW_LIST,   // 关注列表

        // 个人认证-投资人分享机构用
        API_OPERATED_LIST,
        API_TZR_PERSONS,

        // 个人认证-机构认领用
        API_COMPANY_INVESTOR,

        // 本地选取的投资案例场景
        API_ALBUM_LIST,
        API_USER_CREATE_FIGURE,
        API_MY_FEED_BACK_LIST,   // 个人认证-我的反馈列表查看
        API_GET_ALBUM_PRODUCT_LIST,   // 个人认证-获取交易列表

        API_INDEX_COMBINE_TOGETHER,      // 首页联投
        API_AGENCY_SERVICE_PRODUCT,      // 机构服务项目
        API_AGENCY_EVENT_FILTER,         // 事件筛选
        API_NEWS_RECOMMEND,              // 最新报道、为您推荐
        API_NEWS_FLASH,                  // 快讯列表
        API_RECOMMEND_HISTORY,           // 历史文章
        API_READ_RECOMMEND_NEWS,         // 已读接口
        API_CHANNEL_INFORMATION,         // 频道信息
        API_READ_ACTIVITY_NEWS,          // 资讯已读
        API_CHANNEL_DETAIL,              // 频道详情
        API_TRANSMIT_LIST,               // 转发列表
        API_FORWARD_ACTIVITY,            // 转发动态
        API_THEME_ACTIVITY,              // 热点话题论坛
        API_THEME_ROTATION_ACTIVITY,     // 热点话题轮播
        API_THEME_CLASSIFY,              // 热点话题论坛分类
        API_CLASSIFY_THEME,              // 热点话题论坛分类话题列表

        API_VIP_GOODS,
        API_VIP_DO_ORDER,                // vip下单
        API_VIP_ORDER_STATUS_QUERY,      // 查询订单状态
        API_AGENCY_FA_LIST,              // 机构事件筛选之FA列表
        API_AGENCY_LIST,                 // 机构事件筛选之机构列表
        API_UNICORN_LIST,                // 创
        API_SEARCH_APP,                  // 应用推荐
        API_APP_LINE_DAY_CHART,          // 应用数据-按天
        API_APP_LINE_MONTH_CHART,        // 应用数据-按月

        API_INVOICE_SHOW_ORDER,          // 发票 显示vip服务列表
        API_MAKE_INVOICE,                // 发票 生成发票

        API_SHOW_FIND_COOPERATION,       // 展示找合作列表
        API_POSITION_LIST,               // 投资岗位列表
        API_RECRUIT_DETAIL,              // 招聘-效果详情
        API_RECRUIT_CITY,                // 招聘-显示选取城市列表
        API_RECRUIT_RELEASE,             // 招聘-发布招聘
        API_RECRUIT_SEARCH,              // 招聘-搜索关键词
        API_DEMAND_SQUARE,               // 有偿问答需求广场
        API_DEMAND_DETAIL,               // 有偿问答广场详情
        API_RELEASE_DEMAND,              // 有偿问答发布需求
        API_MY_DEMAND_RELEASE,           // 获取我的需求列表
        API_DELETE_DEMAND,               // 删除我的需求
        API_SERVICE_SQUARE,              // 有偿问答服务广场
        API_MY_SERVICE_RELEASE,          // 获取我的服务列表
        API_RELEASE_PAY_SERVICE,         // 发布有偿服务
        API_SERVICE_DETAIL,              // 有偿服务详情
        API_SERVICE_DETAIL_ANSWER_LIST,  // 有偿展示详情 -> 参与者列表
        API_SERVICE_CHECK_ANSWER,        // 有偿展示详情 -> 申请参与
        API_ANSWER_PAY_SERVICE,          // 有偿展示详情 -> 申请参与 -> 回答有偿服务申请
        API_INCOME_EXPENDITURE,          // 收支
        API_VIP_TRANSFER_LIST,           // 获取vip转让列表
        API_VIP_TRANSFER,                // vip转让
        API_FANS_LIST,                   // 粉丝列表
        API_MY_RELEASE_ACTIVITY,         // 我发布的动态
        API_TOP_ACTIVITY,                // 动态广场置顶动态
        API_ROTATION_ANONYMOUS_ACTIVITY, // 动态广场匿名轮播动态
        API_RONGZI_ABUTMENT_LIST,        // 动态广场融资对接列表
        API_FIRST_SCREEN,                // 首页开屏图
        API_SMARKET_LIST,                // 首页静态调用
        API_GET_VISIT_NUM,               // 首页访问量
        API_CONTACT_USER,                // 机构产品机构的FA信息
        API_USER_PERSON_ACTIVITY,        // 个人主页用户动态列表
        API_COLLECTION_CLIPBOARD,        // 手机剪切板收藏服务器
        API_UN_COLLECT_NEWS,             // 取消收藏文章
        API_SHOW_COLLECT_NEWS,           // 收藏的文章列表
        API_GET_COLLECT_NEWS_STATE,      // 收藏的文章列表状态查询
        API_EVENT_WINDOW,                // 查看包含事件的公司搜索
        API_SEARCH_DUTY,                 // 招聘 搜索职能
        API_SIMILAR_NEWS,                // 查看相似新闻

        API_MY_ALBUM,                    // 我的相册
        API_ADD_PERSONAL_ALBUM,          // 新增我的相册
        API_DELETE_PERSONAL_ALBUM,       // 删除我的相册
        API_RENAME_PERSONAL_ALBUM,       // 修改我的相册
        API_ALBUM_DETAIL,                // 相册详情（某个相册下的公司）
        API_ADD_ALBUM_PRODUCT,           // 把公司添加到相册
        API_DELETE_ALBUM_PRODUCT,        // 删除相册下的某个公司
        API_GET_PRODUCT_ALBUM,           // 公司所属的相册
        API_UPDATE_PRODUCT_ALBUM,        // 把公司从原相册中删除，再保存到新相册中

        API_RECOMMEND_FOCUS_LIST,        // 推荐关注列表
        API_FOCUS_ACTIVITY_LIST,         // 关注动态列表
        API_KCB_COMPANY_LIST,            // 会处会员公司分布列表
        API_KCB_COMPANY_SIMPLE_LIST,     // 会处会员公司分布列表(简单)
        /**
         * A separate constant from API_KCB_COMPANY_SIMPLE_LIST on the line above, so a receiver
         * that handles one never matches events typed with the other.
         */
        API_KCB_COMPANY_SIMPLE_LIST_520, // 会处会员公司分布列表(简单) 会处创行者
        API_KCB_COUNT_INFO,              // 产品所处会处状态统计信息（3w等）

        API_AGENCY_TRACK_LIST,           // 我关注的机构列表
        API_AGENCY_TRACK,                // 机构追踪信息点红点后
        API_READ_AGENCY_TRACK,
        API_PRODUCT_TRACK_LIST,          // 我关注的产品列表
        API_PRODUCT_TRACK,               // 产品追踪信息点红点后
        API_READ_PRODUCT_TRACK,

        API_BP_WORK_BP,                  // 一键改bp
        API_WORK_BP_DELETE,              // 删除bp

        API_RECOMMEND_PRODUCT,           // 推荐的产品
        API_RECOMMEND_AGENCY,            // 推荐的机构
        API_TRACK_PRODUCT,               // 添加到产品追踪
        API_TRACK_AGENCY,                // 添加到机构追踪
        API_GET_TRACK_LIST,              // 轨道列表
        API_TRACK_REMIND,                // 轨道更改状态

        API_GET_TAG_RECENT_TREND_PIC,    // 热点赛道
        API_GET_HOT_RACE_TRACK,          // 热点赛道列表
        API_GET_TUPU_BY_FIELD2,          // 展开领域查询项目标签接口
        API_TAG_INFO,                    // 标签详情
        API_SUBSCRIBE_TAG,               // 添加标签订阅
        API_SHOW_SUBSCRIBE_TAG,          // 显示订阅标签情况
        API_INDUSTRY1_LIST,              // 所属于一级领域列表
        API_GET_TAG_BY_INDUSTRY1,        // 显示一级领域下的二级领域
        API_SEARCH_SUBSCRIBE_TAG,        // 订阅标签时的搜索结果

        API_RECOMMEND_PRODUCT_LIST,      // 推荐的产品列表

        API_AGENCY_EXIT_CASE,            // 查看-机构-退出案例
        API_AGENCY_INVEST_FUND,          // 查看-机构-投资基金
        API_AGENCY_PRIVATE_FUND,         // 查看-机构-私募基金
        API_AGENCY_MANAGER_FUND,         // 查看-机构-管理基金
        API_FINANCING_RELEASE,           // 投资人-委托-发布一级市场委托
        API_COLLECT_PDF,                 // 收藏pdf
        API_SHOW_IS_COLLECT,             // 判断是否已收藏
        API_MY_UPLOAD_DOCUMENT,          // 我上传的文档列表
        API_MY_COLLECT_DOCUMENT,         // 我收藏的文档列表
        API_SHOW_FOLLOW_AGENCY,          // 关注的机构

        API_UPDATE_USER_PROFILE,         // 保存用户信息
        API_OPERATE_PERSON_WORK_EXP,     // 用户工作信息操作接口
        API_OPERATE_PERSON_EDU_EXP,      // 用户学历信息操作接口
        API_OPERATE_EDIT_WIN_EXP,        // 增加、编辑获奖信息
        API_OPERATE_DEL_WIN_EXP,         // 删除用户获奖信息
        API_CREATE_PRODUCT,              // 通过BP新建公司
        API_UPLOAD_FILE,                 // 上传文件
        API_UPLOAD_CLOUD,                // 上传云端自定义腾讯服务器
        API_SAVE_BP,                     // 保存BP
        API_FA_LIST,                     // 查看FA列表
        API_HOT_SEARCH_PRODUCT,          // 每日热门搜索A股
        API_HOT_SEARCH_PRODUCT_WEEK,     // 每周热门搜索A股
        API_SHOW_STOCK_A_COMPANY,        // 查看A股列表
        API_SHOW_STOCK_HK_COMPANY,       // 查看港股列表
        API_SHOW_STOCK_US_COMPANY,       // 查看美股列表
        API_PROSPECTUS_INFO,             // 招股书信息
        API_SHOW_REPORT_CATEGORY,        // 研报分类
        API_REPORT_LIST_520,             // 有权限时直接查看研报列表
        API_SHOW_SUBSCRIBE_REPORT,       // 订阅报告
        API_AGENCY_LP_INFO,              // 机构基金信息
        API_GET_STOCK_INFO,              // 查看A股公司信息
        /**
         * Four constants, each paired with a _PIC counterpart in the next four lines. The HK block
         * below reuses these names with an HK infix but lists its _PIC entries in a different
         * order.
         */
        API_GET_MAIN_INDEX,              // 主要指标
        API_GET_FINANCE_DEBT,            // 资产负债
        API_GET_PROFIT_FORM,             // 利润表
        API_GET_CASH_FLOW,               // 现金流表
        API_GET_MAIN_INDEX_PIC,          // 主要指标折线图
        API_GET_FINANCE_DEBT_PIC,        // 资产负债折线图
        API_GET_PROFIT_FORM_PIC,         // 利润表折线图
        API_GET_CASH_FLOW_PIC,           // 现金流表折线图
        API_GET_STOCK_LIST,              // 检索股票
        API_GET_ANNOUNCEMENT_LIST,       // 获取公告列表
        API_BIND_CLIENT_ID_UUID,         // 绑定友盟和腾讯的ClientId
        API_SEND_TO_CUSTOMER_SERVICE,    // 发送消息给客服
        API_GET_CUSTOMER_SERVICE_CHAT_HISTORY, // 获取客服聊天历史记录
        API_SHOW_PRODUCT_GRADE,          // 产品竞争/三品

        API_KCB_STATE_DISTRIBUTION,      // 会处会员公司分布图表
        API_GET_TRACK_PRODUCT_CONTENT,   // 个人轨道下产品内容
        API_GET_TRACK_AGENCY_CONTENT,    // 个人轨道下机构内容
        API_GET_MY_TRACK_PRODUCT_CONTENT, // 我的轨道下个人关注的产品内容
        API_GET_MY_TRACK_AGENCY_CONTENT,  // 我的轨道下个人关注的机构内容
        API_SHOW_STOCK_ACOMPANY,          // 搜索A股公司
        API_GET_FINANCING_SHARE_URL,      // 获取分享链接

        API_GET_HOT_RACE_TRACK_LIST,      // 新-热点赛道列表

        /**
         * Mirrors the A-share set above one for one with an HK infix. Each is a distinct type, so
         * a receiver handling an A-share constant does not also handle its HK twin.
         */
        API_GET_HK_MAIN_INDEX,            // 港股行情页
        API_GET_HK_FINANCE_DEBT,          // 港股行情页
        API_GET_HK_PROFIT_FORM,           // 港股行情页
        API_GET_HK_CASH_FLOW,             // 港股行情页
        API_GET_HK_CASH_FLOW_PIC,         // 港股行情页
        API_GET_HK_FINANCE_DEBT_PIC,      // 港股行情页
        API_GET_HK_PROFIT_FORM_PIC,       // 港股行情页
        API_GET_HK_MAIN_INDEX_PIC,        // 港股行情页

        /**
         * Mirrors the HK set but uses ASSETS_DEBT where the HK and A-share sets use FINANCE_DEBT.
         * Names built by swapping the market infix therefore make valueOf throw
         * IllegalArgumentException for the US debt constants.
         */
        API_GET_US_MAIN_INDEX,            // 美股行情页
        API_GET_US_ASSETS_DEBT,           // 美股行情页
        API_GET_US_PROFIT_FORM,           // 美股行情页
        API_GET_US_CASH_FLOW,             // 美股行情页
        API_GET_US_CASH_FLOW_PIC,         // 美股行情页
        API_GET_US_ASSETS_DEBT_PIC,       // 美股行情页
        API_GET_US_PROFIT_FORM_PIC,       // 美股行情页
        API_GET_US_MAIN_INDEX_PIC,        // 美股行情页

        API_SHOW_CAPITAL_PROCESS_LIST,    // 查看资金流向榜单列表
        API_GET_RECENT_ALBUM,             // 获取最近加入的相册
        API_WRITE_APP_DOT,                // 数据埋点
        API_CLAIM_PRODUCT,                // 查看-机构-认领项目
        API_SHOW_CLAIM_PRODUCT,           // 认领项目列表
        /**
         * Distinct from API_FINANCING_RELEASE earlier in the list, so events typed with one are
         * not matched by checks for the other.
         */
        API_FINANCING_RELEASE_530,        // 投资人-委托-发布一级市场委托 530版
        API_PRODUCT_FINANCING_RELEASE_530,// 项目-寻求融资-发布一级市场委托 530版

        API_ADD_PRODUCT,                  // 通过名称-查看-添加项目
        API_EDIT_CLAIM_PRODUCT,           // 认领（编辑）项目

        API_EDIT_PRODUCT_WIN_EXP,         // 通过获奖-查看-添加项目

        API_VISIT_DETAIL_PERSON,          // 访问详情内人脉

        API_RELATE_BP_PRODUCT,            // 关联bp项目
        API_USER_APPLY_CERTIFICATION,     // 提交认证
        API_SEARCH_OFFICE_ADDR,           // 工作地点-搜全名
        API_SEARCH_REGISTER_ADDR,         // 工作地点-搜全名（五级以下）
        API_SEARCH_JIGOU_ADDR,            // 机构地点-搜索
        API_SEARCH_NEAR_BY_AUTH,          // 搜索附近认证人脉列表

        API_IN_FINANCING_PRODUCT,         // 在融资状态的项目

        API_HOT_PRODUCT,                  // 热门项目

        API_SHOW_SELECTED_PRODUCT,        // 精选项目
        API_FOREIGN_PRODUCT_LIST,         // 查看私有总库的拥抱股上商机项目
        API_UPDATE_OP_FLAG,               // 用户设置开关
        API_UPDATE_USER_OPEN_FLAG,        // 更新用户打开app开关

        API_A_SHARE_COMPANY_LIST,         // 内容中台相关
        API_GET_RECEIVED_LIST,

        API_APP_CONFIG_FILE,              // 配置文件
        API_APP_HOT_FIX,                  // 热修复

        API_SHOW_SUBSCRIBE_THEME_ACTIVITY,// 订阅主题的动态
        API_PRODUCT_ACTIVITY,             // 个人>>公司的最新动态信息
        API_CHANNEL_ACTIVITY,             // 频道的最新动态信息
        API_FOCUS_MEDIA_SOURCE,           // 关注的媒体源
        API_MEDIA_SOURCE_DETAIL,          // 媒体源信息
        API_MEDIA_SOURCE_ACTIVITY,        // 媒体源的动态
        API_SHOW_SUBSCRIBE_ACTIVITY,      // 显示订阅活动(动态)情况

        API_AGENCY_EXCELLENT_CASE,        // 查看-机构-优秀案例

        API_HOME_PAGE_HOT_HANGYE,         // 首页热点行业接口
        API_GET_HOT_RACETRACK_MONTH_LIST, // 历史年月份统计列表
        API_AGENCY_TREND_CHART,           // 查看-机构-动向专题

        API_ACTIVE_FA_TOP5,               // 活跃投资人榜前5的FA
        API_PERSON_DATA_LIST_TOP5,        // 最新报道的Top5个人列表
        API_UNICORN_LIST_TOP5,            // Top5的创公司列表

        API_SHOW_STAR_PRODUCT,            // 限时企业列表

        API_NEW_VOICE_ACTIVITY,           // 判断是否是第一次进新的话题列表
        API_SHOW_ACTIVITY_LIST,           // 显示话题列表
        API_SIGN_UP,                      // 报名
        API_TUTOR_MEMBER,                 // 指导老师
        API_SHOW_COURSE,                  // 显示课程
        API_COOPERATE_AGENCY,             // 合作机构
        API_COOPERATE_AGENCY_FA,
        API_COOPERATE_AGENCY_JI_GOU,
        API_WORK_PLACE_CONTACTS,
        API_START_CAPTCHA_SERVLET,
        API_GT_VERIFY,
        API_MY_RECRUIT_LIST,              // 我的招聘列表
        API_MY_RECRUIT_EDIT,              // 编辑招聘
        API_MY_RECRUIT_DELETE,            // 删除招聘
        API_PROJECT_IPO,                  // IPO上市列表
        API_CHANGE_SHOW_IDENTITY,         // 改变展示的身份
        API_VOICE_CLUB,                   // 创行者榜单数据
        API_SEND_CARD,                    // 录入我要的名片
        API_PERFECT_INFO,                 // 现场活动完善信息
        API_ALLOW_CONTACT,                // 获取允许我查看我的销售台
        API_SHOW_ALLOW_CONTACT_TIPS,      // 显示允许给我联系方式有多少个
        API_AGREEMENT_UPDATE,             // 更新隐私政策，用户协议
        API_SEND_EMAIL_CODE,              // 发送邮件
        API_SUBMIT_DELETE_CONTACT,        // 申请删除联系方式
        API_RECRUIT_FILTER,               // 所有招聘地点和职能
        API_RESUME_LIST,                  // 投递简历列表
        API_SEND_RESUME_EMAIL,            // 投递简历，发送邮件
        API_UPLOAD_RESUME_FILE,           // 上传简历文件
        API_ADD_RESUME,                   // 添加简历
        API_DELETE_RESUME,                // 删除简历
        API_SEND_RESUME,                  // 发送简历
        API_AREA,                         // 地区列表
        API_AGENCY_CONTACT_COUNT,         // 联系方式次数
        API_AGENCY_CONTACT_ADD,           // 添加联系人次数
        API_AGENCY_CONTACT_HISTORY,       // 查看联系人次数
        API_CHANGE_NOTIFICATION_SMS,      // 修改短信通知状态（开/关）
        API_USER_CARD_INFO,              // 获取名片数据
        API_GET_USER_INFO_BY_PID,    // 名片编辑接口
        API_UPDATE_USER_INFO_BY_PID, // 更新名片
        API_RECOMMEND_COMPANY,
        API_GET_RCARD_BY_PHONE_V1,       // 电话号码，名片扫描接口
        API_USER_CARD_INFO_BY_IM_ID,               //根据临时id 来获取效果数据
        API_RECOMMEND_YUE_DU,

        API_REFRESH_TOKEN,
        API_BANNER_MAIN_SEARCH,           //搜索上banner
        API_BAI_KE_PROFILE_AD_BANNER,          //百科banner
        API_ADD_UE_LOG,                   //上报用户体验相关的值
        API_REPORT_INSTALL_DEVICE,        // 上报激活
        /**
         * The last constant has no trailing comma, so a constant added after it needs a comma
         * here. Because the enum declares no other members, no terminating semicolon is required.
         */
        API_GET_BP_CARD_COUNT             // BP、名片交换等未读数量
    }
}
