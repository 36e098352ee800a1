/*
 * Holds unrelated static helpers in one companion: a permission plus app-op check, cached Room
 * query and transaction dispatchers, coroutine start, blocking and context-switch helpers, MPEG
 * audio frame-header parsing, ASCII case conversion and comparison, and logging that prefixes each
 * tag with "TransportRuntime.". Both MPEG header functions first test the sync bits with
 * isValidMpegHeader and then read the shared bitrate and sample-rate tables below, so any int can
 * be passed in and a malformed header gives -1. The dispatcher getters keep their only state in
 * the Room database's backingFieldMap, so the first call for a database fixes the dispatcher that
 * later calls receive. The instance itself serves only the two interface overrides at the end.
 */
package common

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.os.Process
import android.util.Log
import androidx.room.RoomDatabase
import java.security.SecureRandom
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.LockSupport
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import h4.dn1
import h4.hn1
import h4.ip1
import h4.jo1
import h4.jp1
import h4.ju1
import h4.ko0
import h4.qt1
import h4.wo0
import h4.yu1
import m4.ec
import o9.f0_2
import o9.f1_2
import o9.g1_2
import o9.h0_2
import o9.i0_2
import o9.n0_2
import o9.q1_2
import o9.r0_2
import o9.t1_2
import o9.u0_2
import o9.v1
import o9.v_2
import r4.q0_2
import r4.s0_2
import t9.o_2
import t9.s_2
import f1.w
import f1.x_2

class CctTransportUtils : ko0, q0_2 {
    companion object {
        @JvmField
        val INSTANCE = CctTransportUtils()

        @JvmField
        val MPEG_MIME_TYPES = arrayOf("audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg")

        /**
         * Indexed by the two sample-rate bits (header bits 10-11). Index 3 is rejected before the
         * lookup, and the value is divided by 2 for version field 2 and by 4 for version field 0.
         */
        @JvmField
        val MPEG_SAMPLE_RATES = intArrayOf(44100, 48000, 32000)

        /**
         * Each bitrate table has 14 entries, for bitrate indices 1 to 14, and is read at
         * bitrateIndex - 1. getMpegFrameLength uses this one only for layer field 3 with version
         * field 3.
         */
        @JvmField
        val MPEG1_BITRATES = intArrayOf(
            32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000,
            384000, 416000, 448000
        )

        /**
         * Used by getMpegFrameLength for layer field 3 when the version field is 2 or 0.
         */
        @JvmField
        val MPEG2_BITRATES = intArrayOf(
            32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000,
            192000, 224000, 256000
        )

        /**
         * Used by getMpegFrameLength only for version field 3 with layer field 2.
         */
        @JvmField
        val MPEG2_5_BITRATES = intArrayOf(
            32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000,
            256000, 320000, 384000
        )

        /**
         * Used by getMpegFrameLength only for version field 3 with layer field 1.
         */
        @JvmField
        val MPEG2_LAYER1_BITRATES = intArrayOf(
            32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000,
            224000, 256000, 320000
        )

        /**
         * Used by getMpegFrameLength for layer fields 1 and 2 when the version field is 2 or 0.
         */
        @JvmField
        val MPEG2_LAYER3_BITRATES = intArrayOf(
            8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000,
            144000, 160000
        )

        /**
         * DEFAULT and INSTANCE are two distinct objects, so an identity comparison between them is
         * false.
         */
        @JvmField
        val DEFAULT = CctTransportUtils()

        @JvmStatic
        fun checkOpPermission(context: Context, str: String): Int {
            val myPid = Process.myPid()
            val myUid = Process.myUid()
            var opPackageName: String? = context.packageName
            var result = -1
            if (context.checkPermission(str, myPid, myUid) != -1) {
                val op = AppOpsManager.permissionToOp(str)
                if (op != null) {
                    if (opPackageName == null) {
                        val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                        if (packagesForUid == null || packagesForUid.isEmpty()) {
                            return result
                        }
                        opPackageName = packagesForUid[0]
                    }
                    val currentUid = Process.myUid()
                    val currentPackageName = context.packageName
                    var mode: Int
                    if (currentUid == myUid && Objects.equals(currentPackageName, opPackageName)) {
                        // From API 29 the op is checked through z.d_2.a twice. The first check
                        // uses Binder.getCallingUid() and the package. The second uses this uid
                        // with z.d_2.b(context) and runs only when the first gave MODE_ALLOWED, so
                        // both checks must allow.
                        if (Build.VERSION.SDK_INT >= 29) {
                            val appOpsManager = z.d_2.c(context)
                            mode = z.d_2.a(appOpsManager, op, Binder.getCallingUid(), opPackageName)
                            if (mode == AppOpsManager.MODE_ALLOWED) {
                                mode = z.d_2.a(appOpsManager, op, myUid, z.d_2.b(context))
                            }
                        } else {
                            // noteProxyOpNoThrow reports a refusal as a mode value instead of
                            // throwing SecurityException, so the single mode check below covers
                            // every branch.
                            mode = (context.getSystemService(AppOpsManager::class.java) as AppOpsManager).noteProxyOpNoThrow(op, opPackageName)
                        }
                    } else {
                        mode = (context.getSystemService(AppOpsManager::class.java) as AppOpsManager).noteProxyOpNoThrow(op, opPackageName)
                    }
                    if (mode != AppOpsManager.MODE_ALLOWED) {
                        return -2
                    }
                }
                result = 0
            }
            return result
        }

        @JvmStatic
        fun getQueryDispatcher(db: RoomDatabase): CoroutineDispatcher {
            val backingFieldMap = db.backingFieldMap
            var obj = backingFieldMap.get("QueryDispatcher")
            if (obj == null) {
                val executor = db.queryExecutor
                obj = if (executor is h0_2) {
                    executor.dispatcher
                } else {
                    r0_2(executor)
                }
                backingFieldMap.put("QueryDispatcher", obj)
            }
            return obj as CoroutineDispatcher
        }

        @JvmStatic
        fun prefixTag(str: String): String {
            return "TransportRuntime." + str
        }

        @JvmStatic
        fun getTransactionDispatcher(db: RoomDatabase): CoroutineDispatcher {
            val backingFieldMap = db.backingFieldMap
            var obj = backingFieldMap.get("TransactionDispatcher")
            if (obj == null) {
                val transactionExecutor = db.transactionExecutor
                obj = if (transactionExecutor is h0_2) {
                    transactionExecutor.dispatcher
                } else {
                    r0_2(transactionExecutor)
                }
                backingFieldMap.put("TransactionDispatcher", obj)
            }
            return obj as CoroutineDispatcher
        }

        @JvmStatic
        fun startCoroutine(
            scope: CoroutineScope,
            context: CoroutineContext,
            block: suspend CoroutineScope.() -> Unit,
            defaultsMask: Int
        ): Job {
            var startContext = context
            // Bit 1 of defaultsMask replaces the given context with EmptyCoroutineContext, and bit
            // 2 selects start mode 1. With mask 3, the block gets start mode 1 on the context
            // built by o9.y.a(scope, EmptyCoroutineContext).
            if ((defaultsMask and 1) != 0) {
                startContext = EmptyCoroutineContext
            }
            val start = if ((defaultsMask and 2) != 0) 1 else 0
            val newContext: CoroutineContext = o9.y.a(scope, startContext)
            if (start == 0) {
                throw NullPointerException()
            }
            val coroutine: o9.a_2<Unit> =
                if (start == 2) g1_2(newContext, block) else q1_2(newContext, true)
            coroutine.n0(start, coroutine, block)
            return coroutine
        }

        /**
         * Lets block fill in a fresh x_2, copies its fields onto the builder held in x_2.a, and
         * returns builder.a(). The builder's b is set to false on both paths.
         */
        @JvmStatic
        fun buildRequestConfig(block: (x_2) -> Unit): w {
            val optionsBuilder = x_2()
            block(optionsBuilder)
            val builder = optionsBuilder.a
            builder.a = optionsBuilder.b
            builder.b = false
            val ifMatch: String? = optionsBuilder.d
            // When d is set, it is copied with c forced to -1 and e forced to false, and x_2.e
            // goes to f. Otherwise builder.b(c, e) takes c and e.
            if (ifMatch != null) {
                builder.d = ifMatch
                builder.c = -1
                builder.e = false
                builder.f = optionsBuilder.e
            } else {
                builder.b(optionsBuilder.c, optionsBuilder.e)
            }
            return builder.a()
        }

        @JvmStatic
        fun <T> runBlockingLoop(block: suspend CoroutineScope.() -> T): T {
            val currentThread = Thread.currentThread()
            val eventLoop: n0_2 = t1_2.a()
            val defaultDispatcher: o9.q0_2 = i0_2.b
            // The default dispatcher i0_2.b is added only when the event loop is not that
            // dispatcher and has no ContinuationInterceptor of its own.
            val context: CoroutineContext =
                if (eventLoop !== defaultDispatcher && eventLoop[ContinuationInterceptor] == null) eventLoop + defaultDispatcher else eventLoop
            val blockingCoroutine = o9.d_2<T>(
                context,
                currentThread,
                eventLoop
            )
            blockingCoroutine.n0(1, blockingCoroutine, block)
            // c0(false) here and Z(false) in the finally block are paired around the loop. Both go
            // through the nullable w, so without an event loop neither call is made.
            blockingCoroutine.w?.c0(false)
            try {
                while (true) {
                    // Thread.interrupted() clears the flag. The InterruptedException is passed to
                    // z and then thrown, so the caller still learns of the interrupt.
                    if (Thread.interrupted()) {
                        val interruptedException = InterruptedException()
                        blockingCoroutine.z(interruptedException)
                        throw interruptedException
                    }
                    // The park below never lasts longer than the delay from e0. With no event loop
                    // the delay is Long.MAX_VALUE, and the thread stays parked until unparked.
                    val nextDelay: Long = blockingCoroutine.w?.e0() ?: Long.MAX_VALUE
                    if (blockingCoroutine.S() !is u0_2) {
                        break
                    }
                    //noinspection BusyWait
                    LockSupport.parkNanos(blockingCoroutine, nextDelay)
                }
            } finally {
                blockingCoroutine.w?.Z(false)
            }
            // f1_2.d unwraps the final state. A v_2 carries the failure in a and is rethrown, and
            // any other state is cast to the block's result.
            val state = f1_2.d(blockingCoroutine.S())
            if (state is v_2) {
                throw state.a
            }
            return state as T
        }

        @JvmStatic
        fun <T> withContextOf(extraContext: CoroutineContext, block: suspend CoroutineScope.() -> T, continuation: Continuation<T>): Any? {
            val context: CoroutineContext = continuation.context
            // Elements of extraContext replace same-keyed elements of the caller's context.
            // CoroutineContext.plus returns the receiver itself when extraContext is
            // EmptyCoroutineContext, and the identity check below relies on that.
            val context2: CoroutineContext = context + extraContext
            d.d_2.f(context2)
            var result: Any?
            if (context2 === context) {
                // The context is unchanged, so the block runs through h.a_2.c in an o_2 tied to
                // the caller's continuation.
                val scopeCoroutine = o_2<T>(context2, continuation)
                result = h.a_2.c(scopeCoroutine, scopeCoroutine, block)
            } else if (context2[ContinuationInterceptor] == context[ContinuationInterceptor]) {
                // Same dispatcher: run undispatched with the new context's thread state
                val undispatchedCoroutine = v1<T>(context2, continuation)
                // The value returned by s_2.b is handed back to s_2.a in finally, so the earlier
                // thread state is restored even if the block throws.
                val oldState = s_2.b(context2, null)
                try {
                    result = h.a_2.c(undispatchedCoroutine, undispatchedCoroutine, block)
                } finally {
                    s_2.a(context2, oldState)
                }
            } else {
                // A different interceptor takes the third path. The block goes to v.d_2.j with an
                // f0_2 built on the merged context, and the returned value comes from its o0().
                val dispatchedCoroutine = f0_2<T>(context2, continuation)
                v.d_2.j(block, dispatchedCoroutine, dispatchedCoroutine, null)
                result = dispatchedCoroutine.o0()
            }
            return result
        }

        @JvmStatic
        fun queryWithTimeout(context: Context, i: Int, str: String, str2: String, dn: dn1): jo1 {
            var response: jo1?
            val handler: hn1 = hn1(context, i, str, str2, dn)
            try {
                response = handler.d.poll(50000L, TimeUnit.MILLISECONDS) as jo1?
            } catch (e: InterruptedException) {
                // An interrupt is reported through handler.b with code 2009 and the exception,
                // then treated like a missing response.
                handler.b(2009, handler.g, e)
                response = null
            }
            // handler.b is called with 3004 on every path, after the wait ends for any reason.
            handler.b(3004, handler.g, null)
            if (response != null) {
                // Writes the static dn1.e, which every caller shares: 3 when the response's v is
                // 7, otherwise 2. A missing response leaves it unchanged.
                dn1.e = if (response.v == 7) 3 else 2
            }
            return response ?: jo1()
        }

        @JvmStatic
        fun getMpegFrameLength(header: Int): Int {
            if (!isValidMpegHeader(header)) {
                return -1
            }
            // Version field 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5 and 1 is reserved.
            val version: Int = header.ushr(19) and 3
            if (version == 1) {
                return -1
            }
            // Layer field 3 is Layer I, 2 is Layer II, 1 is Layer III and 0 is reserved.
            val layer: Int = header.ushr(17) and 3
            if (layer == 0) {
                return -1
            }
            val bitrateIndex: Int = header.ushr(12) and 15
            if (bitrateIndex != 0 && bitrateIndex != 15) {
                val sampleRateIndex: Int = header.ushr(10) and 3
                if (sampleRateIndex == 3) {
                    return -1
                }
                var sampleRate: Int = MPEG_SAMPLE_RATES.get(sampleRateIndex)
                // For example, sample-rate index 0 gives 44100 Hz for version 3, 22050 for version
                // 2 and 11025 for version 0.
                if (version == 2) {
                    sampleRate /= 2
                } else if (version == 0) {
                    sampleRate /= 4
                }
                val padding: Int = header.ushr(9) and 1
                // Uses integer division. For version 3 at bitrate index 1 (32000), 44100 Hz and no
                // padding, 384000 / 44100 = 8, plus 0, times 4 gives 32.
                if (layer == 3) {
                    return ((if (version == 3) MPEG1_BITRATES.get(bitrateIndex - 1) else MPEG2_BITRATES.get(
                        bitrateIndex - 1
                    )) * 12 / sampleRate + padding) * 4
                }
                val bitrate: Int
                // Trace: header 0xFFFB9064 has version 3, layer 1, bitrate index 9, sample-rate
                // index 0 and padding 0, so this picks MPEG2_LAYER1_BITRATES[8] = 128000 at 44100
                // Hz.
                bitrate = if (version == 3) {
                    if (layer == 2) MPEG2_5_BITRATES.get(bitrateIndex - 1) else MPEG2_LAYER1_BITRATES.get(bitrateIndex - 1)
                } else {
                    MPEG2_LAYER3_BITRATES.get(bitrateIndex - 1)
                }
                return if (version == 3) {
                    // For version 3 the bitrate comes first and 144 second, so the trace above
                    // calls b(128000, 144, 44100, 0). The other versions pass the coefficient
                    // first: 72 for layer 1, 144 otherwise.
                    d.e_2.b(bitrate, 144, sampleRate, padding)
                } else d.e_2.b(
                    if (layer == 1) 72 else 144,
                    bitrate,
                    sampleRate,
                    padding
                )
            }
            return -1
        }

        @JvmStatic
        fun isValidMpegHeader(header: Int): Boolean {
            // -0x200000 is 0xFFE00000, so this holds only when the top 11 bits, the frame sync,
            // are all set.
            return (header and -0x200000) == -0x200000
        }

        @JvmStatic
        fun logDebug(tag: String, format: String, arg: Any?) {
            // String.format uses the default locale and throws IllegalFormatException when format
            // and arguments disagree, so a bad format fails here instead of being logged.
            Log.d(prefixTag(tag), String.format(format, arg))
        }

        @JvmStatic
        fun logDebug(tag: String, format: String, vararg args: Any?) {
            Log.d(prefixTag(tag), String.format(format, *args))
        }

        @JvmStatic
        fun logError(tag: String, message: String, throwable: Throwable?) {
            Log.e(prefixTag(tag), message, throwable)
        }

        @JvmStatic
        fun logInfo(message: String) {
            // Always logs under the tag "TransportRuntime.CctTransportBackend".
            Log.i(prefixTag("CctTransportBackend"), message)
        }

        @JvmStatic
        fun randomNonZeroInt(): Int {
            val secureRandom = SecureRandom()
            val bytes = ByteArray(4)
            while (true) {
                secureRandom.nextBytes(bytes)
                // Masking the first byte with 127 clears the sign bit, so the value lies in
                // 1..Int.MAX_VALUE. A zero is drawn again, which happens about once in 2^31 tries.
                val value = ((bytes[0].toInt() and 127) shl 24) or ((bytes[1].toInt() and 255) shl 16) or ((bytes[2].toInt() and 255) shl 8) or (bytes[3].toInt() and 255)
                if (value != 0) {
                    return value
                }
            }
        }

        @JvmStatic
        fun toVersionIndex(i: Int): Int {
            for (version in intArrayOf(1, 2, 3, 4, 5, 6)) {
                val ordinal = version - 1
                if (version == 0) {
                    throw NullPointerException()
                }
                if (ordinal == i) {
                    return version
                }
            }
            return 1
        }

        @JvmStatic
        fun combineFutures(ip: ip1, ip2: ip1): ip1 {
            Objects.requireNonNull(ip);
            return jp1<Any>(Arrays.asList(ip, ip2))
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun getUninterruptibly(future: Future<*>): Any? {
            var interrupted = false
            while (true) {
                try {
                    val obj = future.get()
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    return obj
                } catch (e: InterruptedException) {
                    interrupted = true
                } catch (t: Throwable) {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw t
                }
            }
        }

        @JvmStatic
        fun toLowerAscii(str: String): String {
            val sb = StringBuilder()
            val charArray = str.toCharArray()
            val length = charArray.size
            var i = 0
            while (i < length) {
                val c = charArray[i]
                // Only 'A'..'Z' are shifted up by 32. Other characters, including non-ASCII
                // letters, are copied as they are, so "ÄB" becomes "Äb" whatever the locale.
                sb.append(if (c in 'A'..'Z') (c + ' '.code) else c)
                i++
            }
            return sb.toString()
        }

        @JvmStatic
        fun checkNonNullProvided(value: Any?): Any {
            return Objects.requireNonNull<Any>(value, "Cannot return null from a non-@Nullable @Provides method")
        }

        @JvmStatic
        fun toUpperAscii(str: String): String {
            val sb = StringBuilder()
            val charArray = str.toCharArray()
            val length = charArray.size
            var i = 0
            while (i < length) {
                val c = charArray[i]
                // Mirrors toLowerAscii: only 'a'..'z' drop by 32, so "ab1" becomes "AB1".
                sb.append(if (c in 'a'..'z') (c - ' '.code) else c)
                i++
            }
            return sb.toString()
        }

        @JvmStatic
        fun getSamplesPerFrame(header: Int): Int {
            if (!isValidMpegHeader(header)) {
                return -1
            }
            val version: Int = header.ushr(19) and 3
            if (version == 1) {
                return -1
            }
            val layer: Int = header.ushr(17) and 3
            if (layer == 0) {
                return -1
            }
            val bitrateIndex: Int = header.ushr(12) and 15
            if (bitrateIndex == 0 || bitrateIndex == 15) {
                return -1
            }
            if (header.ushr(10) and 3 == 3) {
                return -1
            }
            return if (layer == 1) {
                if (version == 3) 1152 else 576
            } else {
                if (layer == 2) 1152 else 384
            }
        }

        @JvmStatic
        fun withCallbackExecutor(
            executor: Executor,
            future: qt1
        ): Executor {
            Objects.requireNonNull(executor);
            return if (executor === ju1.INSTANCE) executor else yu1(
                executor,
                future
            )
        }

        @JvmStatic
        fun checkNotNullSet(obj: Any?, cls: Class<*>) {
            if (obj == null) {
                throw IllegalStateException("${cls.canonicalName} must be set")
            }
        }

        @JvmStatic
        fun equalsIgnoreCaseAscii(charSequence: CharSequence, charSequence2: CharSequence): Boolean {
            val length = charSequence.length
            if (charSequence === charSequence2) {
                return true
            }
            // Strings of different lengths fail at once. Strings of equal length are compared char
            // by char.
            if (length != charSequence2.length) {
                return false
            }
            for (i in 0 until length) {
                val charAt = charSequence[i] as Char
                val charAt2 = charSequence2[i] as Char
                if (charAt != charAt2) {
                    val c3 = charAt.code or 32
                    val c4 = charAt2.code or 32
                    // Unsigned 16-bit comparison, as in char arithmetic
                    if ((c3 - 97).toChar() >= '\u001a' || c3 != c4) {
                        return false
                    }
                }
            }
            return true
        }
    }

    override fun zza_3(): Any? {
        // Touches the holder so its static state is initialized
        s0_2.b
        return ec.u.zza().l()
    }

    /**
     * Any target that is not a wo0, including null, makes the cast throw before d() is called.
     */
    override fun d_5(target: Any?) {
        (target as wo0).d()
    }
}
