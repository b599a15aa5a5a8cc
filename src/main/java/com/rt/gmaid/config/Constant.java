/*
 * Groups fixed codes into nested static holder classes, one per concept, read by qualified name
 * such as Constant.Pages.MAIN. Most codes are Strings, a few groups use boxed Integer, and
 * EventType alone uses primitive int. The same literal often recurs in several groups with
 * unrelated meanings, and one constant name can hold different values in different groups, so a
 * value only means something inside the group it was taken from.
 */
package com.rt.gmaid.config;

public final class Constant {
    public static final String APP_NAME = "PICKER";
    /**
     * Boxed Integer constants are not compile-time constants, so they cannot label switch cases;
     * compare them with equals.
     */
    public static final class ListLoadType {
        public static final Integer REFRESH = 1; //刷新
        public static final Integer LOAD_MORE = 2; // 加载更多
    }


    /**
     * Success is 0 and the other codes are 13, 2 and 3, which are not ordered by meaning, so a
     * range test such as code > 0 would lump them together; test each one by name.
     */
    public static final class ApiResponseCode {
        /**
         * HTTP状态
         */
        public static final Integer HTTP_SUCCESS = 0; //接口请求成功
        public static final Integer HTTP_TOKEN_SHOT_OFF = 13; // token失效
        public static final Integer NEED_REFRESH = 2; //刷新token重新请求
        public static final Integer NEED_GO_TO_PAGE = 3;



    }
    /**
     * 预估入库单--入库状态
     */

    public static final class StatusType {
        public final static  String  TWO = "2";
        public final static  String  THREE = "3";
        public final static  String  SIX = "6";
    }
    /**
     * 商品分类
     */

    public static final class ItemType {
        public final static  String  STANDARD = "0";
        public final static  String  NOT_STANDARD = "1";
    }

    /**
     * 商品类型
     */

    public static final class ProductType {
        public final static  String  STANDARD = "0";
        public final static  String  HALF_STANDARD = "1";
        public final static  String  NOT_STANDARD = "2";
    }

    /**
     * 有料实时库存排序
     */
    public static final class StockoutSortType {
        public final static  String  INCREMENT = "1";
        public final static  String  DECREMENT = "2";
    }



    /**
     * 有料即将缺货
     */
    public static final class StockoutType {
        public final static  String  YX_WILL_STOCKOUT= "0";
        public final static  String  YX_STOCKOUT = "1";
        public final static  String  PEOPLE_WILL_STOCKOUT = "2";
        public final static  String  PEOPLE_STOCKOUT= "3";
        public final static String YX_STOCKOUT_DAYS = "4";
    }



    /**
     * 搜索是否是实时库存商品
     */
    public static final class StockoutIsRealTime {
        public final static  String  YES = "0";
        public final static  String  NO = "1";
    }


    /**
     * 是否勾选
     */
    public static final class IsSelect {
        public final static  String  YES = "1";
        public final static  String  NO = "0";
    }


    /**
     * 屏幕模式
     */

    public static final class ScreenOrientation {
        public final static  String  PORTRAIT = "portrait";
        public final static  String  LANDSCAPE = "landscape";
    }

    /**
     * Outcome codes start at "1"; no constant covers "0".
     */
    public static final class EventMessage {
        public final static  String  SUCCESS = "1";
        public final static  String  FAIL = "2";
    }

    /**
     * 反馈上报类型
     */
    public static final class EventType {
        public static final  int  PICSVIEW_PREVIEW = 1; // 缩略图预览上报类型
        public static final  int  FEEDBACK  = 2; // 反馈上报
    }


    /**
     * 是否全国
     */
    public static final class IsCountry {
        public final static  String  YES = "1";
        public final static  String  NO = "0";
    }

    /**
     * 门店是否可选
     */
    public static final class IsSelectableStore {
        public final static  String  SELECTABLE = "0"; //可选
        public final static  String  NOT_SELECTABLE = "1";
    }


    /**
     * 区域查询类型
     */
    public static final class AreaQueryType {
        public final static  String  AREA = "0";
        public final static  String  STORE = "1";
    }


    /**
     * 区域类型编码
     */
    public static final class AreaTypeCode {
        public final static  String  SMALL_AREA = "smallArea";
        public final static  String  BIG_AREA = "bigArea";
        public final static  String  STORE = "store";
    }

    /**
     * P 跳转页面的唯一标识
     */
    public static final class Pages {
        public final static String DESK = "1";
        public final static String MESSAGECENTER = "19";// 消息中心
        public final static String XXZXQH = "20"; // 信息中心切换页
        public final static String XXZXJK = "21"; // 信息中心监控页面
        public final static String BIREPORT = "22";//商化分析主页面
        public final static String MAIN = "23";//主页面
        public final static String MONITOR = "42";//监控页面
        public final static String TRANSPORT = "29";//运输页面
        public final static String YXBB = "46";//有限报表
        public final static String TXDBB = "47";//天下对报表
        public final static String B2BBB = "48";//团购报表
        public final static String ELMBB = "50";//饿了么
        public final static String MCBB = "56";//美菜
    }

    /**
     * 通用跳转接口的模块
     */
    public static final class ModelNum {
        public final static String DWCJK = "27"; // 到仓超监控
    }


    /**
     * 预警信息类型
     */
    public static final class WornType {
        public final static String SPQGYJXX = "0";
        public final static String ZYJKYJXX = "1";
        public final static String B2BJPYJ = "2";
    }


    /**
     * 埋点触发方式
     */
    public static final class TrackType {
        public final static String SCANN = "1"; // 浏览
        public final static String CLICK = "2"; // 点击
    }


    /**
     * 所有埋点
     */


    public static final class BuryingPoints {

        //首页----------------------------------------------------------------------------
        public static final String WMZYJK= "10900x"; //万能直营监控

        /**
         * GZTLL and GZTDH share a comment but hold different codes, so the constant name, not the
         * comment, decides which code is used.
         */
        public static final String GZTLL = "106001"; //工作台埋点
        public static final String GZTDH = "106020"; //工作台埋点



        //商化中心----------------------------------------------------------------------------
        public static final String SPQHYJXX = "106072";  //商化预警信息(即商品切换主页面曝光)

        public static final String YXSPQ = "106008"; //商品切换-有限-商品域 

        public static final String KTXDDPOS = "111001";    //提醒单-天下对会员卡点击

        public static final String TXDDD = "106002";  //提醒单-天下对点单点击

        public static final String YXSP = "106007";    //有限商化-限时商品切换

        public static final String YXDD = "106003";    //有限商化-有限对点单点击

        /**
         * YXDPOS and YXDT likewise share a comment but hold distinct codes.
         */
        public static final String YXDPOS = "111002"; //有限埋点

        public static final String YXDT = "106016"; //有限埋点

        public static final String YXSPPJ = "106009";    //有限商化-有限对商品品牌切换

        /**
         * XXZXSPQH and XXZXZYJK also share one comment, and their codes differ only in the last
         * digit.
         */
        public static final String XXZXSPQH = "106070"; //信息中心埋点

        public static final String XXZXZYJK = "106071"; //信息中心埋点

        public static final String ZYJKYJXX = "106073"; //直营监控预警信息

        public static final String ZYJKSX = "106018"; //直营监控搜索

        public static final String YXPSPJ = "106010";    //有限商化-有限配送品牌切换

        /**
         * TXDBB and YXBB here are tracking codes; Pages and ReportModol reuse these names for
         * other values.
         */
        public static final String TXDBB = "111025"; //报表统计--天下对报表访问

        public static final String YXBB = "111024"; //报表统计--有限对报表访问

        public static final String GZTTJ = "106021"; //工作台图表前置
        public static final String LYSXMD = "106006"; //旅游区图表前置
        public static final String LYSXMQ = "106005"; //旅游区商品切换快捷入口

        //饿了么
        public static final String ELMDPOS = "111005"; //提醒单-饿了么对点单点击

        //正产中心
        public static final String ZYJKTZ = "106019"; //直营监控调整

        public static final String B2BBB = "111026"; //报表统计--团购对报表访问
        public static final String ELMBB = "111028"; //报表统计-饿了么对报表访问

        public static final String BTBPHB = "106015"; //有限商品排行榜
        public static final String MCBB = "112020"; //美菜报表
        public static final String BTBDPOS = "111003"; //通拓宝对点单点击

        public static final String YXPSPJPH = "106012"; //有限对配送品牌排行
        public static final String YGDLTZCG = "107007"; //预留库存柑橘街拖拽
        public static final String LYDPHB = "112003 "; //丽友点排行榜点击
        public static final String BTBDD = "106004"; //通拓宝对点单点击
        public static final String YXSPPPPH = "106011"; //有限对商品品牌配送排行
        public static final String ELMDP = "111004"; //饿了么点单排行榜X
        public static final String YLKPQ = "107003"; //预留库存品牌切换
        public static final String YXDTZCG = "107006"; //有限对库存拖拽
        public static final String MCDP = "112001 "; //美菜点单排行榜X
        public static final String TXDZYJK = "106017"; //天下对直营监控
        public static final String YXPHB = "106014"; //有限对排行榜点击
        public static final String DJDBTAB = "106074"; //跨仓跨分仓tab
        public static final String TXDPHB = "106013"; //天下对排行榜点击
        public static final String KJCXLQ = "109007"; //跨仓查询列表点击
        public static final String B2BJPYJ = "112021";  //团购-竞品预警
        public static final String KJCXLDD= "109008"; //跨仓查询列表点单点击

        public static final String ELMPHB = "112004 "; //饿了么排行榜点击
        public static final String DWCJK = "111019";	//到仓超监控 活动一开头
        public static final String DWCJKZB = "111020";	//到仓超动销达成率 活动一开头

        public static final String MCPHB = "112005 "; //美菜排行榜点击
        public static final String YLKPRL = "107005"; //预留库存入量
        public static final String MCDPOS= "112002 "; //美菜对点单点击
        public static final String YLKPDD = "107002"; //预留库存点单
        public static final String YLKPLL = "107004"; //预留库存 搜索按钮
    }


    /**
     * Tape的TYPE
     */
    public static final class TapeType {
        public final static String ORDER_WATCH = "1"; // 订单过机监控
        public final static String DELIVERY_WATCH = "2"; // 送货端排序监控
        public final static String JOB_MONITOR = "3"; // 作业监控
    }

    /**
     * 有限单监控弹窗类型
     */
    public static final class LimitOrderDetail {
        public final static String TYPE_YX = "yx"; // 有限有限单弹窗
        public final static String TYPE_TXD = "txd"; // 天下对的有限单弹窗
    }

    /**
     * 修改时间里面的保存类型
     */
    public static final class LimitOrderDetailType {
        public final static String TYPE_YX = "yx"; // 有限有限单弹窗
        public final static String TYPE_TXD = "txd"; // 天下对有限单弹窗
        public final static Integer YX = 1;
        public final static Integer TXD = 0;
    }


    /**
     * 有限单监控的标题和模块
     */
    public static final class TransportPlateModuleTitle {
        public final static String PERSON = "实际人力";
        public final static String AMOUNT = "预估单量";
    }


    /**
     * 有限监控的标题类型
     */
    public static final class LimitOrderTitleType {
        public final static Integer TIME = 0; // 时间
        public final static Integer LIMIT = 1;
        public final static Integer REASON = 2;
    }


    /**
     * 有限单过机状态
     */
    public static final class OverMachineStatus {
        public final static String YES = "1"; // 已过机
        public final static String NO = "0"; // 未过机
    }

    /**
     * 天下对--前置查询
     */
    public static final class ModifyTitleType {
        public final static Integer TIME = 0; // 天下对--展示时间
        public final static Integer ESTIMATE = 1; // 天下对--展示预估时间
    }


    /**
     * 天下对--修改时间类型
     */
    public static final class EstimateModifyType {
        public final static String TYPE_TXD = "txd"; // 天下对--修改时间类型
        public final static String TYPE_YX = "yx"; // 有限对--修改时间类型
        public final static String TYPE_DT = "dt"; // 带条对--修改时间类型

        public final static Integer YX = 1; // 有限对--修改时间类型
        public final static Integer TXD = 0; // 天下对--修改时间类型
        public final static Integer DT = 2; // 带条对--修改时间类型
    }


    /**
     * 修改记录的修改类型
     */
    public static final class ModifyRecordType {
        public final static Integer YX = 1; // 有限对--修改时间类型
        public final static Integer TXD = 0; // 天下对--修改时间类型
        public final static Integer DT = 2; // 带条对--修改时间类型
    }


    /**
     * 预估单量监控的报表类型
     */
    public static final class ReportModol {
        public final static String YXBB = "011100"; // 有限报表
        public final static String TXDBB = "011800"; // 天下对报表
        public final static String B2BBB = "011200"; // 团购报表
        public final static String ELMBB = "013600"; // 饿了么报表
        public final static String MCBB = "013900"; // 美菜报表
    }

    /**
     * 预估入库单所以界面的类型
     */
    public static final class BusinessType {
        public final static String All = "0"; // 全部
        public final static String YX = "1"; // 有限
        public final static String TXD = "2"; // 天下对
    }
    /**
     * 预估入库单的日期类型
     */
    public static final class DateType {
        public final static String TODAY = "0"; // 今天
        public final static String TOMORROW= "1"; // 明天
    }


    /**
     * 预估入库单的点击类型
     */
    public static final class EstimateOrderDetailType {
        public final static Integer TOTAL = 0;
        public final static Integer TXD = 1;
        public final static Integer YX = 2;
        public final static Integer DT = 3;
    }


    /**
     * 判断有限单是否是超时和缺货情况
     */
    public static final class OrderLabel {
        public final static String OVERTIME = "1";
    }


    /**
     * 监控页面波次状态
     */
    public static final class WaveStatus {
        public final static String WAITING_PACKAGE = "待包装";
        public final static String PACKAGING = "包装中";
    }

    /**
     * 监控页面用于判断是有限单得status状态
     */
    public static final class PickingStatus {
        public final static String PICK_FINISH = "拣货完成";
    }





    /**
     * 类型是跨仓，下道口炸开
     */
    public static final class AcrossStatus {
        public final static String FINISH = "已下道口";
        public final static String UNFINISH = "未下道口";

    }


    /**
     * 天下对--监控前置界面
     */
    public static final class LimitOrder {
        public final static String HAVELIMITORDER = "有限单";
    }


    /**
     * P_模块类型
     */
    public static final class    ModuleType {
        public final static String ORDER_MODULE = "1"; // 订单模块
        public final static String PERFORMANCE_MODULE = "2"; //业绩模块
        public final static String SETTING_MODULE = "3"; //设置模块
        public final static String ICON_NAV_MODULE = "4";//图标导航(ICON_NAV_MODULE)
        public final static String TIME_EFFECT_ANALYSIS_MODULE = "5"; // 时效分析
        public final static String XYGOODS_MODULE = "6"; // 象域商品


        public final static String EVALUATION_MODULE = "7"; // 评价模块
        public final static String CARRYING_CAPACITY = "8"; // 装车能力
    }

    /**
     * C_状态--（订单）前置模块类型
     */
    public static final class MonitorModuleType {
        public final static String MONITOR_MODULE = "1"; // 过机
        public final static String MONITOR_MODULE_OUTSTOCK = "2"; // 缺货和中断
        public final static String MONITOR_MODULE_UNFINISH = "3"; // （订单）前置模块类型
        public final static String OVER_MACHINE = "未过机";
        public final static String HAS_PASSED = "已过机";
    }


    /**
     * 预警类型
     */
    public static final class WarningType {
        public final static String STOCKOUT_WARING = "0"; // 预警缺货类型
        public final static String MONITOR_WARING = "1"; // 监控警告页面
        public final static String MONITOR_B2B = "2"; // B2B消息
        public final static String MONITOR_OTHER = "3"; // 其他消息
    }


    /**
     * 消息中心里面的消息类型
     */
    public static final class MessageType {
        public final static String TOKEN_INVALID = "1"; // token失效
        public final static String STOCKOUT_WARNING = "2"; // 缺货预警
    }


    /**
     * 提醒单的预警类型
     */
    public static final class MonitorWaringMsgType {
        public final static String OUT_OF_STOCK = "12"; // 缺货拉单类型
    }

    /**
     * 菜单编码 menuCode 明细
     */
    public static final class MenuCode {
        public final static String WORKBENCH = "010000"; // 工作台
        public final static String MESSAGE = "030000"; // 消息中心
        public final static String PERSONAL = "040000"; // 个人设置
        public final static String MANAGE_REPORT = "070000"; // "管店报表"
        public final static String B2C_WORKINGTAB = "080000"; // "B2C工作台"
        public final static String B2B_WORKINGTAB = "090000"; // "B2B工作台"
    }


    /**
     * 消息中心更多菜单编码
     */
    public static final class Ellipsis {
        public final static String READ_ALL = "030002"; // 全部已读
        public final static String DELETE_ALL = "030003"; // "删除全部"
        public final static String SUBSCRIPTION = "030004"; // "消息订阅"
    }


    /**
     * 设置工作台是否置顶
     */

    public static final class IsTop {
        public final static String YES = "1"; // 是
        public final static String NO = "0"; // 否
    }




    /**
     * 个人设置
     */

    public static final class MySettingMenuCode {
        public final static String WORKBENCH_SETTING = "040100"; // 工作台设置
        public final static String MESSAGE_SETTING = "040200"; // 个人设置消息设置
        public final static String DEFAULT_INDEX_SETTING = "040300"; // 个人设置---默认首页设置
    }


    /**
     * 消息设置菜单编码
     */

    public static final class MessageSettingMenuCode {
        public final static String STOCKOUT_WARN_MESSAGE_SETTING = "030005"; // 缺货预警消息设置
    }

    /**
     * 消息订阅
     */

        public final static class MessageSettingMenuItemCode {
            public final static String NEED_NOTICE = "050101"; // 是否需要notice
            public final static String IS_TOP = "050102"; // 是否设置了top
        }



    /**
     * 日志类型
     */

    public static final class LogType {
        public final static Integer MSG = 1; // 消息
        public final static Integer EXCEPTION = 2; // 异常
        public final static Integer CRASH = 3; // 崩溃
    }






}
