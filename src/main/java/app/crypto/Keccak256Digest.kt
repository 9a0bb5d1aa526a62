/*
 * Computes Keccak-256 on top of BufferedDigest: the base collects input into 136-byte blocks and
 * passes each full block to processBlock, which XORs it into the state as seventeen little-endian
 * 64-bit lanes and then runs keccakF. finish pads the last partial block, absorbs it and squeezes
 * 32 bytes out of the lanes. Each instance owns its own state, and the copy constructor duplicates
 * the lanes so that a copy and its source can diverge.
 */
package app.crypto

import crypto.buffer.StreamBlockBuffer
import crypto.digest.BufferedDigest
import crypto.keccak.ByteState
import crypto.keccak.IntState
import crypto.keccak.KeccakState
import crypto.keccak.ShortState
import crypto.keccak.StateBase
import crypto.keccak.keccakF

/**
 * Keccak-256 digest with a 136-byte rate and a 32-byte output.
 */
abstract class Keccak256Digest : BufferedDigest {

    /**
     * Zeroes every lane, choosing the fill call by the state's concrete lane class; the fallback
     * branch fills with a Long zero.
     */
    final override fun resetState() {
        when (val st: StateBase = state) {
            is ByteState ->{
                st.lanes.fill(0)
            }
            is ShortState -> {
                st.lanes.fill(0)
            }
            is IntState -> {
                st.lanes.fill(0)
            }
            else -> {
                val l = 0L
                st.lanes.fill(l)
            }
        }
    }
    /**
     * Padding byte written right after the last input byte.
     */
    val paddingByte: Byte
    val state: KeccakState

    /**
     * 136 and 32 become the base's block size and stride. The padding byte 0x01 is the original
     * Keccak padding, not the 0x06 that SHA3-256 uses.
     */
    constructor() : super("Keccak-256", 136, 32, null) {
        this.paddingByte = 1
        state = KeccakState()
    }

    /**
     * Creates a copy of [source] that continues from [snapshot].
     *
     * @param snapshot Buffer snapshot of the copied digest.
     * @param source   Digest whose padding byte and state are copied.
     */
    constructor(snapshot: StreamBlockBuffer.BufferSnapshot, source: Keccak256Digest
    ) : super(snapshot.name, snapshot.blockSize, snapshot.stride, snapshot) {
        this.paddingByte = source.paddingByte

        // Copies the lane array, so later absorbs on either digest leave the other one untouched.
        state = source.state.let {
            KeccakState(
                it.kind,
                it.lanes.copyOf()
            )
        }
    }

    /**
     * Needs blockSize bytes starting at offset, and blockSize must be a multiple of eight. Masking
     * each byte with 0xff stops sign extension, so the bytes 01 00 00 00 00 00 00 80 become the
     * lane value 0x8000000000000001.
     */
    final override fun processBlock(input: ByteArray, offset: Int) {
        var index = 0
        var i = offset
        while (i < offset + blockBuffer.blockSize) {
            // Little-endian 64-bit lane
            val value = (input[i].toLong() and 0xff) or
                    ((input[i + 1].toLong() and 0xff) shl 8) or
                    ((input[i + 2].toLong() and 0xff) shl 16) or
                    ((input[i + 3].toLong() and 0xff) shl 24) or
                    ((input[i + 4].toLong() and 0xff) shl 32) or
                    ((input[i + 5].toLong() and 0xff) shl 40) or
                    ((input[i + 6].toLong() and 0xff) shl 48) or
                    ((input[i + 7].toLong() and 0xff) shl 56)
            state.xorLane(index, value)
            i += 8
            ++index
        }
        keccakF(state)
    }

    /**
     * i is the number of buffered bytes and must be smaller than the buffer size. The pad byte
     * goes at index i and 0x80 is XORed into the last byte, so with i = 135 that last byte becomes
     * 0x81.
     */
    final override fun finish(i: Int, buffer: ByteArray): ByteArray {
        buffer[i] = paddingByte
        buffer.fill(0, i + 1, buffer.size)
        buffer[buffer.lastIndex] = (buffer.last().toInt() xor 0x80).toByte()
        processBlock(buffer, 0)

        val outputLength = blockBuffer.stride
        val output = ByteArray(outputLength)

        // Squeeze the state lanes out as little-endian bytes
        var sourceLength = blockBuffer.blockSize
        // With a zero offset, reading starts at the full rate: currentLength is 136, laneCount is
        // 18 and lane is 0. For 32 output bytes, lanes 0 to 3 each give eight bytes, lane 4 gives
        // none and the inner loop breaks, so no extra permutation runs.
        var currentLength = sourceLength - (0L % sourceLength).toInt()
        val laneCount = sourceLength / 8 + 1
        var lane = (sourceLength - currentLength) / 8
        var outOff = 0
        while (outOff < outputLength) {
            while (lane < laneCount) {
                val next = lane + 1
                val word = state.lanes[lane].toLong()
                val wordBytes = byteArrayOf(
                    word.toByte(), (word ushr 8).toByte(), (word ushr 16).toByte(),
                    (word ushr 24).toByte(), (word ushr 32).toByte(),
                    (word ushr 40).toByte(), (word ushr 48).toByte(),
                    (word ushr 56).toByte()
                )
                var start = if (currentLength < 8) {
                    8 - currentLength
                } else if (outOff == 0) {
                    val rest = currentLength % 8
                    if (rest != 0) 8 - rest else 0
                } else {
                    0
                }
                var bytesOut = 0
                while (outOff < outputLength && start < 8) {
                    output[outOff] = wordBytes[start]
                    outOff++
                    start++
                    bytesOut++
                }
                currentLength -= bytesOut
                lane = next
                if (bytesOut == 0) {
                    break
                }
            }
            // The state is permuted again and reading restarts at lane 0 only after all 136 rate
            // bytes have been emitted.
            if (currentLength == 0) {
                keccakF(state)
                lane = 0
                currentLength = sourceLength
                sourceLength = currentLength
            }
        }

        return output
    }
}
