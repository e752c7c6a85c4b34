package unnamed;

/* 火花页的界面模型：上次读到好友列表的时刻（readAt，毫秒；0 为还没读过）。 */
public final class SparkModel {
    public long readAt;
}
