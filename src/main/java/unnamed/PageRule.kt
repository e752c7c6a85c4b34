package unnamed

/** 页面规则里的一条路径：页面、事件、上报值。 */
typealias PageRule = Triple<Long, Long, Long>
