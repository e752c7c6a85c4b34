package unnamed;

/*
 * 确认框的内容（打开某些开关前先问一句）：标题、正文、确认键、其他、取消键。flags 是首版里调用方传的缺省位，原样留着。
 * FunctionHost 搜索时读 title 与 message。
 */
public final class AlertDialogData {
    public final String title;
    public final String message;
    public final String confirm;
    public final Object extra;
    public final String dismiss;
    public final int flags;

    public AlertDialogData(String title, String message, String confirm, Object extra, String dismiss, int flags) {
        this.title = title;
        this.message = message;
        this.confirm = confirm;
        this.extra = extra;
        this.dismiss = dismiss;
        this.flags = flags;
    }
}
