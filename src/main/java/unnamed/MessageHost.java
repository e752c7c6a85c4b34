/*
 * Message sink that stores each posted text in an observable holder, so a newer post replaces the
 * one before it.
 */
package unnamed;

/* 页面的消息条宿主（SnackbarHostState 一类）：主页把它交给提醒栏；调用处还没有读它的成员。 */
public final class MessageHost implements MessageSink {

    /** 最近一条要给用户看的话（设置页的 postMessage）。 */
    public final LiveStateHolder message = new LiveStateHolder(null);

    public void post(String text) {
        message.setValue(text);
    }
}
