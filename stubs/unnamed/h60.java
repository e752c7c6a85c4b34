// Stand-in for kotlinx.coroutines.flow.FlowCollector under its obfuscated name (h60): m = emit(value, continuation).
package unnamed;

public interface h60 {
    Object m(Object value, sr continuation);
}
