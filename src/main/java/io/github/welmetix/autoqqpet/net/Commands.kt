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
}
