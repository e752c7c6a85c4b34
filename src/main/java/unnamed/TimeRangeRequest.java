/*
 * Task record for a time-range setting that adds text, an IntRange, paging values, a limit and two
 * functions to TaskRecord. The constructor applies a default-argument mask in which each set bit
 * replaces a value with a fixed default. title, source and drawState must be non-null.
 * isWithinLimit then checks values against the stored limit.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

/**
 * 时间段设置请求。
 */
public final class TimeRangeRequest extends TaskRecord {
	public final String title;
	public final String subtitle;
	public final IntRange range;

	public final int step;
	public final List items;
	public final Function1 adapter;
	public final String key;
	
	public final String limitKey;
	public final Integer limit;

	public final int pageSize;
	public final boolean enabled;
	public final Function1 filter;
	public final String hint;

    public TimeRangeRequest(
        String title,
        TaskSection source, 
        String key, 
        DrawState drawState,
        String subtitle, 
        IntRange range,
        int tabIndex, 
        List searchAliases, 
        Function1 filter, 
        String styleId, 
        Function1 mapper, 
        Integer limit, 
        Function1 argumentTransformer, 
        int defaultArguments) {
        
        // Bit 0x800 swaps mapper for PresetMapper(5) before it reaches TaskRecord.
        super(title, source, key, drawState, ((defaultArguments & 0x800)) != 0 ? new PresetMapper(5) : mapper);

        title.getClass();
        source.getClass();
        drawState.getClass();
        
        // Each bit picks a default: 0x400 clears limitKey (otherwise "limit"), 0x1000 clears
        // limit, 0x2000 sets pageSize to 1 instead of 30, 0x4000 turns enabled off, 0x8000 clears
        // filter, and 0x10000 clears hint, which otherwise holds a fixed hint text. Example: mask
        // 0x3000 gives a null limit and pageSize 1.
        String limitKeyValue = ((defaultArguments & 0x400)) != 0 ? null : "limit" ;
        Integer limitValue = ((defaultArguments & 0x1000)) != 0 ? null : limit ;
        int pageSizeValue = ((defaultArguments & 0x2000)) != 0 ? 1 : 30 ;
        boolean enabledValue = !((defaultArguments & 0x4000)!=0) ;
        Function1 filterValue = ((defaultArguments & 0x8000)) != 0 ? null : argumentTransformer ;
        String hintValue = ((defaultArguments & 0x10000)) == 0 ? "开始晚于结束就是跨过零点，比如 23:00 到 02:00。" : null ;

        this.title = title;
        this.subtitle = subtitle;
        this.range = range;
        this.step = tabIndex;
        // Parameter names differ from the fields: tabIndex goes to step, searchAliases to items,
        // filter to adapter, and styleId to key. argumentTransformer becomes the filter field.
        this.items = searchAliases;
        this.adapter = filter;
        this.key = styleId;
        this.limitKey = limitKeyValue;
        this.limit = limitValue;
        this.pageSize = pageSizeValue;
        this.enabled = enabledValue;
        this.filter = filterValue;
        this.hint = hintValue;
    }

    public final boolean isWithinLimit(int value) {
        Integer limit = this.limit;
        // Returns false whenever limit is null. Otherwise it returns true when value equals limit
        // or is below 1: with limit 5, values 5 and 0 pass and 3 does not.
        return limit != null && (limit != null && value == limit.intValue() || value < 1);
    }
}
