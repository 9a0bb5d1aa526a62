/*
 * Computes a 32-byte Keccak hash with a sponge: digest pads the input to whole 136-byte blocks,
 * XORs each block into the first 17 of the 25 state lanes and calls permute after each block, then
 * reads the result from the first four lanes. Each call starts from a new zeroed LongArray, so
 * nothing carries over between calls.
 */
package app.crypto

/**
 * Keccak-256: the original Keccak padding (0x01 ... 0x80), a 136-byte rate and a 32-byte output,
 * as Ethereum and World ID use it. It differs from the JDK's SHA3-256 only in that padding.
 */
class Digest {

    fun digest(input: ByteArray): ByteArray {
        val state = LongArray(25)
        // At least one byte of padding, so an input of a whole number of blocks gets a block more.
        val padded = (input.size / RATE + 1) * RATE
        val message = input.copyOf(padded)
        // copyOf zero-fills the tail before the two marks are XORed in; a 135-byte input pads to
        // 136 with both marks on byte 135, giving 0x81.
        message[input.size] = (message[input.size].toInt() xor 0x01).toByte()
        message[padded - 1] = (message[padded - 1].toInt() xor 0x80).toByte()
        for (block in 0 until padded step RATE) {
            for (lane in 0 until RATE / 8) {
                var value = 0L
                for (k in 7 downTo 0) {
                    // Bytes run from k = 7 down to 0, so the lane's lowest byte comes first in the
                    // message: a little-endian load.
                    value = (value shl 8) or (message[block + lane * 8 + k].toLong() and 0xff)
                }
                state[lane] = state[lane] xor value
            }
            permute(state)
        }
        // The load in reverse: byte i is bits 8*(i%8) of lane i/8, so bytes 0 to 31 come from
        // lanes 0 to 3.
        return ByteArray(32) { i -> (state[i / 8] ushr (8 * (i % 8))).toByte() }
    }

    /** Keccak-f[1600], the 24 rounds of theta, rho and pi, chi and iota. */
    private fun permute(state: LongArray) {
        val columns = LongArray(5)
        for (round in 0 until 24) {
            for (i in 0 until 5) {
                columns[i] = state[i] xor state[i + 5] xor state[i + 10] xor state[i + 15] xor state[i + 20]
            }
            for (i in 0 until 5) {
                val t = columns[(i + 4) % 5] xor java.lang.Long.rotateLeft(columns[(i + 1) % 5], 1)
                for (j in 0 until 25 step 5) state[j + i] = state[j + i] xor t
            }
            // Rho and pi together: each lane on the PI_LANES path is rotated by its ROTATIONS
            // entry and takes the next lane's place; lane 0 never moves.
            var carried = state[1]
            for (i in 0 until 24) {
                val j = PI_LANES[i]
                val next = state[j]
                state[j] = java.lang.Long.rotateLeft(carried, ROTATIONS[i])
                carried = next
            }
            for (j in 0 until 25 step 5) {
                // Chi copies the row first, because every new lane needs the old values of its two
                // neighbours.
                for (i in 0 until 5) columns[i] = state[j + i]
                for (i in 0 until 5) {
                    state[j + i] = state[j + i] xor (columns[(i + 1) % 5].inv() and columns[(i + 2) % 5])
                }
            }
            state[0] = state[0] xor ROUND_CONSTANTS[round]
        }
    }

    private companion object {
        const val RATE = 136

        val ROUND_CONSTANTS = longArrayOf(
            0x0000000000000001L, 0x0000000000008082L, 0x800000000000808AuL.toLong(), 0x8000000080008000uL.toLong(),
            0x000000000000808BL, 0x0000000080000001L, 0x8000000080008081uL.toLong(), 0x8000000000008009uL.toLong(),
            0x000000000000008AL, 0x0000000000000088L, 0x0000000080008009L, 0x000000008000000AL,
            0x000000008000808BL, 0x800000000000008BuL.toLong(), 0x8000000000008089uL.toLong(), 0x8000000000008003uL.toLong(),
            0x8000000000008002uL.toLong(), 0x8000000000000080uL.toLong(), 0x000000000000800AL, 0x800000008000000AuL.toLong(),
            0x8000000080008081uL.toLong(), 0x8000000000008080uL.toLong(), 0x0000000080000001L, 0x8000000080008008uL.toLong(),
        )

        val ROTATIONS = intArrayOf(1, 3, 6, 10, 15, 21, 28, 36, 45, 55, 2, 14, 27, 41, 56, 8, 25, 43, 62, 18, 39, 61, 20, 44)

        val PI_LANES = intArrayOf(10, 7, 11, 17, 18, 3, 5, 16, 8, 21, 24, 4, 15, 23, 19, 13, 12, 2, 20, 14, 22, 9, 6, 1)
    }
}
