/*
 * A successful fetch holding its data. Its message is the data's string form, which is "null" when
 * the data is null.
 */
package unnamed;

public class FetchSuccess extends FetchResult {
    public final Object data;

    public FetchSuccess(Object data) {
        this.data = data;
    }

    @Override
    public Object value() {
        return data;
    }

    @Override
    public String message() {
        return String.valueOf(data);
    }
}
