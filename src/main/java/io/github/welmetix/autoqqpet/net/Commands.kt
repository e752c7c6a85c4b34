package io.github.welmetix.autoqqpet.net

/**
 * 宠物游戏的 OIDB 请求描述（名称与 command / subCommand），见 [Oidb]。
 * 全部走 0x9760 服务，按 subCommand 区分。
 */
object Commands {
    private const val SERVICE = 0x9760

    private fun oidb(sub: Int) = Oidb("OidbSvcTrpcTcp.0x9760_$sub", SERVICE, sub)

    @JvmField val OWN_PROFILE = oidb(1)
    @JvmField val DISPLAY = oidb(2)
    @JvmField val FRIEND_PROFILE = oidb(3)
    @JvmField val FEED = oidb(4)
    @JvmField val BUY_FOOD = oidb(5)
    @JvmField val FEED_TIMES = oidb(6)
    @JvmField val BATH_ITEM_CONFIG = oidb(7)
    @JvmField val BATH_INVENTORY = oidb(8)
    @JvmField val BUY_BATH_ITEM = oidb(9)
    @JvmField val DO_BATH = oidb(10)
    @JvmField val STORY_ENCOURAGE = oidb(11)
    @JvmField val FRIEND_POKE = oidb(12)
    @JvmField val REPORT_EVENT = oidb(13)
    @JvmField val PAGE_RULES = oidb(14)
    @JvmField val OUTDOOR_OVERVIEW = oidb(15)
    @JvmField val STORY_START = oidb(16)
    @JvmField val PK_STATUS = oidb(17)
    @JvmField val PK_POWER = oidb(18)
    @JvmField val PK_FRIEND_LIST = oidb(19)
    @JvmField val PK_SETTLE = oidb(20)
    @JvmField val STORY_SETTLE = oidb(21)
    @JvmField val STORY_STATUS = oidb(22)
    @JvmField val SCENE_CATALOG = oidb(23)
    /** 查福袋：{1 s 主人 key, 3 s 袋 id}。 */
    @JvmField val BAG_QUERY = oidb(24)
    /** 领福袋：{1 s 主人 key, 2 s 本人 petId, 3 s 袋 id}。 */
    @JvmField val BAG_CLAIM = oidb(25)
    /** 代喂好友：{1 s 本人 petId, 2 s 好友 uin, 3 s 好友 key}。 */
    @JvmField val FRIEND_FEED = oidb(26)
    /** 一键照顾好友（花金币买所用的食物和洗护品）：{1 s 本人 petId, 2 s 好友 key}。 */
    @JvmField val FRIEND_CARE = oidb(27)
    /** 通知好友「我喂了你宠物」：{1 s 好友 uin, 2 s 本人 petId}。 */
    @JvmField val NOTIFY_FED = oidb(28)
    /** 被踩明细（谁踩了我）：{1 s 本人 petId}。 */
    @JvmField val POKED_RECORDS = oidb(29)
    /** 本人的福袋 id 列表：{1 s 本人 petId}。 */
    @JvmField val OWN_BAGS = oidb(30)
    /** 力量/智力/魅力：{1 s uin 或 key}。 */
    @JvmField val ATTRIBUTES = oidb(31)
    /** 结算（PK 或故事，故事未完时召回）并回结算明细（称号与奖励）：{1 s storyId, 2 s 本人 petId}；已结算的再读同一份。 */
    @JvmField val SETTLE_DETAIL = oidb(32)
    /** 每日签到领食物：{1 s 本人 petId} → {2 v 领后的饼干数}；今天已领时空回包。 */
    @JvmField val CHECKIN = oidb(33)
    /** 信箱一键领取：{1 s 本人 petId}；没有可领的回 136610。 */
    @JvmField val MAIL_CLAIM = oidb(34)
    /** 被雇佣记录（谁雇了本人宠物）：{1 s 本人 petId}。 */
    @JvmField val HIRE_RECORDS = oidb(35)
    /** 好友火花列表：{1 s 本人 petId}。 */
    @JvmField val SPARK_LIST = oidb(36)
    /** 今日经验与经验任务：{1 s 本人 petId}。 */
    @JvmField val DAILY_EXP = oidb(37)
    /** 故事叙事（进行中或已结算的）：{1 s 本人 petId, 2 s storyId}。 */
    @JvmField val STORY_NARRATIVE = oidb(38)
    /** 已结算故事的叙事与奖励：{1 s 本人 petId, 2 s storyId}。 */
    @JvmField val STORY_RESULT = oidb(39)
    /** 取消雇佣好友的宠物：{1 s 本人 petId, 2 s 好友 petId 或 uin}。 */
    @JvmField val HIRE_CANCEL = oidb(40)
    /** 好友的宠物能否被雇、每日上限：{1 s 好友 uin, 2 s 好友 petId}。 */
    @JvmField val HIRE_CHECK = oidb(41)
}
