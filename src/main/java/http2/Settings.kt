package http2

/**
 * Settings describe characteristics of the sending peer, which are used by the receiving peer.
 * Settings are connection scoped.
 */
internal class Settings {
    /**
     * Bit i is set once values[i] holds a value. Ids left unset read back as 0 from get.
     */
    private var setFlags: Int = 0
    private val values = IntArray(COUNT)

    /**
     * Returns -1 when the peer never sent this setting.
     */
    val headerTableSize: Int
        get() = if ((setFlags and FLAG_HEADER_TABLE_SIZE) != 0) values[HEADER_TABLE_SIZE] else -1

    /**
     * Unset means no limit, reported as Integer.MAX_VALUE.
     */
    val maxConcurrentStreams: Int
        get() = if ((setFlags and FLAG_MAX_CONCURRENT_STREAMS) != 0) values[MAX_CONCURRENT_STREAMS] else Integer.MAX_VALUE

    /**
     * Falls back to 0xffff, which is 65535 bytes.
     */
    val initialWindowSize: Int
        get() = if ((setFlags and FLAG_INITIAL_WINDOW_SIZE) != 0) values[INITIAL_WINDOW_SIZE] else DEFAULT_INITIAL_WINDOW_SIZE

    fun getMaxFrameSize(defaultValue: Int): Int {
        return if ((setFlags and FLAG_MAX_FRAME_SIZE) != 0) values[MAX_FRAME_SIZE] else defaultValue
    }

    fun isSet(id: Int): Boolean {
        // Kotlin's shl uses only the low five bits, so ids of 32 and above wrap onto lower bits.
        val bit = 1 shl id
        return (setFlags and bit) != 0
    }

    fun size(): Int {
        // Counts set ids, not array slots. For example, flags 0b10010 give 2.
        return Integer.bitCount(setFlags)
    }

    /**
     * Throws for ids outside 0 until COUNT.
     */
    operator fun get(id: Int): Int {
        return values[id]
    }

    /** Copies every value that is set in [other] into this instance.  */
    fun merge(other: Settings) {
        // Values set in other overwrite ours. Ids unset in other keep their current value.
        for (i in 0 until COUNT) {
            if (!other.isSet(i)) continue
            set(i, other[i])
        }
    }

    operator fun set(id: Int, value: Int): Settings {
        // Ids outside 0 until COUNT are ignored, but this is still returned so chained calls keep
        // working.
        if (id < 0 || id >= values.size) {
            return this@Settings // Discard unknown settings.
        }

        val bit = 1 shl id
        setFlags = setFlags or bit
        values[id] = value

        return this@Settings
    }

    companion object {
        /** HTTP/2: Size in bytes of the table used to decode the sender's header blocks.  */
        internal const val HEADER_TABLE_SIZE = 1

        /**
         * HTTP/2: Indicates the sender's maximum number of concurrent streams.
         */
        internal const val MAX_CONCURRENT_STREAMS = 4

        /**
         * HTTP/2: Size in bytes of the largest frame payload the sender will accept.
         */
        internal const val MAX_FRAME_SIZE = 5

        /**
         * Initial window size returned when none was set.
         */
        internal const val DEFAULT_INITIAL_WINDOW_SIZE = 0xffff

        /**
         * HTTP/2: Initial window size in bytes for stream-level flow control.
         */
        internal const val INITIAL_WINDOW_SIZE = 7

        /** Total size of the known settings.  */
        private const val COUNT = 10

        /** Bit flags marking which settings have been set.  */
        internal const val FLAG_HEADER_TABLE_SIZE = 1 shl HEADER_TABLE_SIZE
        /**
         * 1 shl 4 = 16.
         */
        internal const val FLAG_MAX_CONCURRENT_STREAMS = 1 shl MAX_CONCURRENT_STREAMS
        internal const val FLAG_MAX_FRAME_SIZE    = 1 shl MAX_FRAME_SIZE

        internal const val FLAG_INITIAL_WINDOW_SIZE = 1 shl INITIAL_WINDOW_SIZE
    }
}
