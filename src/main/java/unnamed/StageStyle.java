package unnamed;

/* 主页舞台（宠物动画）的样式：调用处只把它交给舞台栏，成员没人读，替身不画图。 */
public final class StageStyle {
}
