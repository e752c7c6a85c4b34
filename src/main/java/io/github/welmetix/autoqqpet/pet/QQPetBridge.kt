/*
 * Sends OIDB and SSO packets through a packet-sending delegate inside the QQ process, found when
 * the object is built by matching parameter shapes rather than method names. The constructor runs
 * discover. It first tries every candidate class with the 5-parameter shape (byte[], String, int,
 * int, callback), then tries all of them again with the 3-parameter shape; if nothing matches,
 * construction throws NotReady. Both read (with retries) and writeOnce (no retries) go through
 * sendOidb into invoke. invoke blocks the caller on a latch until a dynamic proxy of the callback
 * interface receives onResult or the timeout expires. Result code 0 returns the bytes, a negative
 * code becomes NotReady and a positive code becomes ServerError.
 */
package io.github.welmetix.autoqqpet.pet

import android.os.Bundle
import android.util.Log
import io.github.welmetix.autoqqpet.net.Oidb
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * 借 QQ 自己的宠物发包入口（`com.tencent.mobileqq.qqpet.delegate.*`）发 OIDB / SSO 包来读写宠物数据。
 *
 * 入口类名和方法名随混淆变化，所以启动时按**方法形状**发现：
 *   `(byte[], String, int cmd, int subCmd, <回调接口>)` 或 `(byte[], String, <回调接口>)`，
 * 回调接口须有 `onResult`。回调用动态代理实现，结果从回调参数里取。
 */
class QQPetBridge(private val classLoader: ClassLoader) {

    /**
     * Discovery runs in the property initializer, so a failed match makes the constructor itself
     * throw NotReady; the next three fields only unpack this Entry.
     */
    private val entry: Entry = discover()
    private val callbackInterface: Class<*> = entry.callback
    private val sendOidbMethod: Method = entry.oidb
    private val delegate: Any = entry.delegate

    /** 发现到的入口类名。 */
    val entryName: String get() = entry.where

    /** 当前登录账号的 QQ 号；读不到或不是纯数字返回 null。 */
    val selfUin: String? get() = runCatching {
        // Walks from the static sMobileQQ field to peekAppRuntime and then to
        // getCurrentAccountUin. A null at any step returns null from the getter straight away,
        // because runCatching is inline.
        val mq = classLoader.loadClass(MOBILEQQ_CLASS).getField("sMobileQQ").get(null) ?: return null
        val runtime = mq.javaClass.getMethod("peekAppRuntime").invoke(mq) ?: return null
        // The value is trimmed and kept only if it is all digits and not "0". For example " 12345
        // " becomes "12345", while "", "0" or "abc" give null.
        runtime.javaClass.getMethod("getCurrentAccountUin").invoke(runtime)
            ?.toString()?.trim().orEmpty()
            .takeIf { it.isNotEmpty() && it.all { c -> c.isDigit() } && it != "0" }
    }.getOrElse {
        Log.w("Autoqqpet/$TAG", "getSelfUin 失败: ${it.message}")
        null
    }

    /** 发现到的发包方法：primary = OIDB 入口，secondary = SSO 入口（可无）。 */
    val methods: unnamed.MethodPair get() = unnamed.MethodPair(entry.oidb, entry.sso)

    /** 本人 QQ 号；读不到时为空串。 */
    fun resolveAccount(): String = selfUin ?: ""

    /** 匹配到的一组发包入口。delegate 由无参构造 newInstance 得到。 */
    class Entry(
        val delegate: Any,
        val oidb: Method,            // (byte[], String, cmd, sub, <cb>)  或  (byte[], String, <cb>)
        val sso: Method?,            // (byte[], String, <cb>)
        val callback: Class<*>,      // oidb 方法的回调接口类型
        val where: String,           // delegate 类名
    )

    /** 启动时一次性发现发包入口；找不到抛 NotReady。 */
    private fun discover(): Entry {
        /**
         * distinct keeps the first occurrence, so "m" and "l" stay at the front and are not tried
         * a second time among the letters.
         */
        val letters = ('a'..'z').map { it.toString() }
        // 先试已知类名，再用 a-z 单字母类名兜底。
        val candidates = (PREFERRED + NAMED + letters).distinct()

        // 先在所有候选上找带 cmd/sub 的 5 参形状，再放宽到 3 参形状。
        for (requireSso in listOf(true, false)) {
            for (name in candidates) {
                // The first match wins, so candidate order decides which delegate is used when
                // several classes fit.
                val found = findEntry(name, requireSso)
                if (found != null) return found
            }
        }
        throw NotReady(
            "未在 $DELEGATE_PKG 里找到宠物发包入口（试了 ${candidates.size} 个候选类名 × 两种参数形状；" +
            "QQ 版本可能已变，需适配）"
        )
    }

    /** 在候选类 `DELEGATE_PKG + name` 上按「回调接口」定位 oidb/sso。找到返回 Entry，否则 null。 */
    private fun findEntry(name: String, requireSso: Boolean): Entry? {
        // Here delegate is the Class and pub is its public methods, inherited ones included; arity
        // is 5 or 3. If the class fails to load, the method returns null and the next candidate is
        // tried.
        val (delegate, pub, arity) = runCatching { classLoader.loadClass(DELEGATE_PKG + name) }
            .mapCatching { cls ->
                val ms = cls.methods.let { ma ->
                    when (ma.size) {
                        // All three branches give the same list as ma.toList().
                        0 -> emptyList()
                        1 -> listOf(ma[0])
                        else -> ma.toList()
                    }
                }
                Triple(cls, ms, if (requireSso) 5 else 3)
            }
            .getOrNull() ?: return null
        // oidb 形状 `(byte[], String, [int, int,] 回调接口)`：最后一个参数须是带 onResult 的接口。
        val oidb = pub.firstOrNull {
            val pt = it.parameterTypes
            // With arity 3, pt[2] is the callback. With arity 5, pt[2] and pt[3] must be primitive
            // ints, and the callback must be an interface that declares or inherits onResult.
            pt.size == arity && pt[0] == ByteArray::class.java && pt[1] == String::class.java &&
                (!requireSso || (pt[2] == Int::class.javaPrimitiveType && pt[3] == Int::class.javaPrimitiveType)) &&
                pt[arity - 1].isInterface && pt[arity - 1].methods.any { it.name == "onResult" }
        } ?: return null
        // sso：仅 5 参形状时找；命中 (byte[], String, <与 oidb 同一回调接口>) 且不是 oidb 自己。
        val sso = if (requireSso) {
            pub.firstOrNull {
                val pt = it.parameterTypes
                // Only searched in the 5-parameter pass. The SSO method's callback type must be
                // exactly the interface the OIDB method uses, so one proxy type serves both.
                pt.size == 3 && pt[0] == ByteArray::class.java && pt[1] == String::class.java &&
                    pt[2] == oidb.parameterTypes[arity - 1]
            }?.takeIf { it != oidb }
        } else null
        // The delegate needs a no-argument constructor; if it lacks one, this candidate is dropped
        // and the search moves on.
        val inst = runCatching { delegate.getDeclaredConstructor().newInstance() }
            .onFailure { Log.w("Autoqqpet/$TAG", "候选 $DELEGATE_PKG$name 形状匹上但建不出实例: ${it.message?.take(60)}") }
            .getOrNull() ?: return null
        Log.i("Autoqqpet/$TAG", "🔌 发包入口（按形状发现）：${delegate.name}.${oidb.name}" +
            "（${oidb.parameterTypes.size} 参${if (requireSso) "，带 cmd/sub" else "，不带 cmd/sub"}）" +
            "｜ 回调=${oidb.parameterTypes[arity - 1].name}" + (sso?.let { " ｜ SSO=${it.name}" } ?: ""))
        // The callback type is read from oidb's last parameter; invoke uses it for every proxy,
        // SSO sends included.
        return Entry(inst, oidb, sso, oidb.parameterTypes[arity - 1], delegate.name)
    }

    // ───────────────────────── 内部：发包 + 失败分类 ─────────────────────────

    /** 回调是异步的：挂一个代理实现回调接口 + CountDownLatch，onResult 到达后 countDown。 */
    private fun invoke(timeoutMs: Long, call: (Any) -> Unit): ByteArray {
        // Int.MIN_VALUE marks "not yet set". Once the latch opens, code has either been written or
        // capturedError is set.
        var code = Int.MIN_VALUE
        var respData: ByteArray = ByteArray(0)
        var errorMsg = ""
        var capturedError: Throwable? = null
        val latch = CountDownLatch(1)
        // The handler may run on any thread. Its writes happen before countDown, so the thread
        // that returns from await sees them.
        val handler = InvocationHandler { proxyObj, method, args ->
            when (method.name) {
                "onResult" -> {
                    try {
                        // If the first argument is missing or not an Int, code becomes -1, which
                        // is later reported as a transport NotReady.
                        code = args?.getOrNull(0) as? Int ?: -1
                        respData = args?.getOrNull(1) as? ByteArray ?: ByteArray(0)
                        errorMsg = (args?.getOrNull(2) as? Bundle)
                            ?.runCatching { getString("data_error_msg") }?.getOrNull().orEmpty()
                    } catch (e: Throwable) {
                        // 留给等待的调用线程重抛
                        capturedError = e
                    }
                    finally { latch.countDown() }
                    // onResult gets null back; the methods that are not onResult get
                    // identity-based answers so the proxy acts as a normal object.
                    null
                }
                "toString" -> "QQPetBridgeCallback"
                "hashCode" -> System.identityHashCode(proxyObj)
                "equals" -> proxyObj === args?.getOrNull(0)
                else -> null
            }
        }
        // The proxy implements only the discovered callback interface, loaded through the host
        // class loader.
        val proxy = Proxy.newProxyInstance(classLoader, arrayOf(callbackInterface), handler)

        try {
            call(proxy)
        } catch (e: Throwable) {
            // 只报异常类型、截断的消息和栈顶一行
            val c = (e as? InvocationTargetException)?.targetException ?: e.cause ?: e
            val whitelist = c.stackTrace.firstOrNull()?.let { " @${it.fileName ?: it.className}:${it.lineNumber}" } ?: ""
            throw NotReady("发起调用失败: ${c.javaClass.simpleName}: ${
                c.message?.take(120) ?: "(无消息)"}$whitelist")
        }

        // On timeout a late onResult still writes the locals, but nothing reads them any more.
        if (!latch.await(timeoutMs, TimeUnit.MILLISECONDS))
            throw NotReady("回调超时")
        capturedError?.let { throw it }
        // Example: code 0 returns respData; code -1 throws NotReady; code 1002 throws
        // ServerError(1002, msg).
        if (code != 0) {
            if (code < 0) throw NotReady("transport code=$code $errorMsg")
            throw ServerError(code, errorMsg)
        }
        return respData
    }

    /** 读：最多试 maxAttempts 次（间隔 350ms），返回首个非空回包；全失败抛最后一个错误。 */
    fun read(oidb: Oidb, body: ByteArray, maxAttempts: Int = 3, timeoutMs: Long = DEFAULT_TIMEOUT_MS): ByteArray {
        var lastErr: Exception = NotReady("${oidb.name} 读取失败")
        // A maxAttempts of 0 or less still makes one attempt.
        for (i in 0 until maxAttempts.coerceAtLeast(1)) {
            try {
                val response = sendOidb(oidb, body, timeoutMs)
                // An empty reply counts as a failure and is retried; with 3 attempts and three
                // empty replies, the final error is "returned empty response".
                if (response.isNotEmpty()) return response
                lastErr = NotReady("${oidb.name} 返回空响应")
            } catch (e: ServerError) {
                // 服务端错误码：不重试，原样抛
                throw e
            } catch (e: Exception) {
                lastErr = e
            }
            // The sleep also follows the last attempt. Once the thread is interrupted its flag is
            // set again, so later sleeps throw at once and the remaining retries run without a
            // pause.
            try { Thread.sleep(350) } catch (_: InterruptedException) { Thread.currentThread().interrupt() }
        }
        throw lastErr
    }

    /** 写：只发一次、不重试。 */
    fun writeOnce(oidb: Oidb, body: ByteArray, timeoutMs: Long = DEFAULT_TIMEOUT_MS): ByteArray {
        // Unlike read, an empty reply is returned as is, and every exception reaches the caller
        // unchanged.
        return sendOidb(oidb, body, timeoutMs)
    }

    /** 调发包入口：按 Entry 的方法形状选分支（5 参显式带 cmd/subCmd、3 参不带）。 */
    private fun sendOidb(oidb: Oidb, body: ByteArray, timeoutMs: Long): ByteArray {
        // The arity comes from the discovered method: 5 passes command and subCommand, 3 passes
        // only the name and the callback.
        val arity = sendOidbMethod.parameterTypes.size
        val resp = invoke(timeoutMs) { callback ->
            if (arity == 5) sendOidbMethod.invoke(delegate, body, oidb.name, oidb.command, oidb.subCommand, callback)
            else sendOidbMethod.invoke(delegate, body, oidb.name, callback)
        }
        if (resp.isEmpty()) Log.d("Autoqqpet/$TAG", "${oidb.name} 空响应")
        return resp
    }

    private fun sendSso(cmd: String, payload: ByteArray, timeoutMs: Long = DEFAULT_TIMEOUT_MS): ByteArray {
        // entry.sso can be non-null only if the 5-parameter pass matched.
        val sso = entry.sso ?: throw NotReady("当前 QQ 版本没有 SSO 发包方法（只有 OIDB）")
        val self = this
        return invoke(timeoutMs) { callbackObj -> sso.invoke(self.delegate, payload, cmd, callbackObj) }
    }

    class NotReady(msg: String) : Exception("QQPetBridge: $msg")
    /**
     * Carries the positive server code and the error message taken from the callback's Bundle.
     */
    class ServerError(code: Int, detail: String) : unnamed.ApiException(code, detail, "QQPetBridge: OIDB errorCode=$code $detail")

    companion object {
        private const val TAG = "QQPetBridge"
        /**
         * 15 seconds per wait on a single callback; read can therefore take about maxAttempts
         * times this, plus its pauses.
         */
        private const val DEFAULT_TIMEOUT_MS = 15_000L
        private const val MOBILEQQ_CLASS = "mqq.app.MobileQQ"
        private const val DELEGATE_PKG = "com.tencent.mobileqq.qqpet.delegate."

        /**
         * Tried before NAMED and before the single-letter fallback.
         */
        private val PREFERRED = listOf("m", "l")
        private val NAMED = listOf("QQPetPbDelegate", "PetPbDelegate", "QQPetPbDelegateImpl")

        /** 读请求（同 [read]）：供 unnamed 侧按静态方法调用。 */
        @JvmStatic
        fun execute(bridge: QQPetBridge, request: Oidb, body: ByteArray): ByteArray = bridge.read(request, body)
    }
}
