package unnamed;

/* 页面的消息条宿主（SnackbarHostState 一类）：主页把它交给提醒栏；调用处还没有读它的成员。 */
public final class MessageHost {
}
