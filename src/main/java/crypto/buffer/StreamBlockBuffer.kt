/*
 * Collects bytes into blocks of blockSize, passes each full block to onBlockFull, and on finish
 * gives transform the bit count and partial tail before reset clears state and calls onReset.
 */
package crypto.buffer

class StreamBlockBuffer(
    val algorithm: String,
    val blockSize: Int,
    val stride: Int,
    val buffer: ByteArray,
    var position: Int,
    var blockIndex: Long,
    val onBlockFull: (ByteArray, Int) -> Unit,
    val transform: (Long, Int, ByteArray) -> ByteArray,
    val onReset: () -> Unit,
) {
    fun finish(): ByteArray {
        // total number of bits written
        val index = (blockIndex*blockSize + position)*8
        // Example: blockSize 64, blockIndex 2 and position 5 give (128 + 5) * 8 = 1064 bits.
        val result = transform(index, position, buffer)
        reset()
        return result
    }
    
    fun reset() {
        buffer.fill(0)
        position = 0
        blockIndex = 0
        onReset()
    }
    
    fun writeByte(byte: Byte) {
        // Throws if buffer is shorter than blockSize.
        buffer[position++] = byte
        if (position == blockSize) {
            onBlockFull(buffer, 0)
            position = 0
            blockIndex++
        }
    }
    
    inner class BufferSnapshot() : StreamBlockBufferBase(blockSize, stride, algorithm) {
        val bufferCopy = buffer.copyOf()
        val position = this@StreamBlockBuffer.position
        val blockIndex = this@StreamBlockBuffer.blockIndex
    }
}
