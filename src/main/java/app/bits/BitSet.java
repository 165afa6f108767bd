package app.bits;

import java.util.Arrays;

/**
 * Bits are packed 32 per int: bit i sits in word i / 32 at position i & 31. size counts the
 * appended bits.
 */
public final class BitSet implements Cloneable{
    private int[] bits;
    private int size;

	public BitSet() {
		this.size = 0;
		this.bits = new int[1];
	}

    /** Creates a bit array holding the given number of bits.
     *
     * @param size  number of bits
     */
    public BitSet(int size) {
		this.size = size;
		this.bits = makeArray(size);
    }

	// backing int array and number of bits
    BitSet(int[] bits, int size) {
		this.bits = bits;
		this.size = size;
    }

    /** Ensure that the BitArray has enough capacity to hold desiredSize
     * bits.
     */
	private void ensureCapacity(int desiredSize) {
		// Capacity in bits is the word count times 32. Growth is to exactly the words needed, so
		// single appends copy the array once per 32 bits.
		if(desiredSize > this.bits.length << 5) {
            int[] newBits = makeArray(desiredSize);
            System.arraycopy(this.bits, 0, newBits, 0, this.bits.length);
			this.bits = newBits;
        }
    }

	// return int array which can hold the given minimum number of bits
	private static int[] makeArray(int size) {
		// Rounds up to whole words: 33 bits gives 2 ints, and 0 bits gives none.
		return new int[(size + 31) / 32];
    }

	@Override
	public BitSet clone() {
		// The int array is copied, so changes to the clone leave this set unchanged.
		return new BitSet(bits.clone(), size);
	}

    /** Access an individual bit.
     */
	public boolean getBit(int index) {
		// Example: index 37 reads word 1, bit 5. An index past the array throws
		// ArrayIndexOutOfBoundsException.
		return (this.bits[index / 32] & 1 << (index & 31)) != 0;
    }

    /** Append a single bit to this bit array.
     */
    public void appendBit(boolean bit) {
		this.ensureCapacity(this.size + 1);
        if(bit) {
			// This only sets bits, so a false bit relies on the slot beyond size still being zero.
			this.bits[this.size / 32] |= 1 << (this.size & 31);
        }

		++this.size;
    }

    /** Append all bits of another bit array to this bit array.
     * @param bitSet the input bit array
     */
    public void appendBitSet(BitSet bitSet) {
		// Read once, so appending a set to itself doubles it instead of looping forever.
		int otherSize = bitSet.size;
		this.ensureCapacity(this.size + otherSize);

        for(int i = 0; i < otherSize; ++i) {
			this.appendBit(bitSet.getBit(i));
        }

    }

    /** This is just a little helper routine to append an int to a bit array.
	 *  Takes the lowest num bits of val, most significant first, and appends them.
	 *  @param val Variable to append
	 *  @param num Number of bits to take
     */
    public void appendBits(int val, int num) {
        if(num < 0 || num > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }

		this.ensureCapacity(this.size + num);

        for(int i = num; i > 0; --i) {
            // Example: val 0b101 with num 3 appends 1, 0, 1.
            this.appendBit((val >> i - 1 & 1) == 1);
        }

    }

	// same size and bits equals
	@Override
    public boolean equals(Object o) {
		if(!(o instanceof BitSet)) {
            return false;
        }
        else {
        	BitSet other = (BitSet)o;
			return this.size == other.size && Arrays.equals(this.bits, other.bits);
        }
    }

    @Override
    public int hashCode() {
		return this.size * 31 + Arrays.hashCode(this.bits);
    }

    /** Get the number of bits in this bit array
     */
    public int getSize() {
		return this.size;
    }

    /** Get the number of bytes in this bit array, rounded up.
     */
    public int getSizeInBytes() {
		// Example: 9 bits need 2 bytes.
		return (this.size + 7) / 8;
    }

    /** Write the bits out into a byte array
     * off - the starting bit number
     * array - the byte array
     * offset - the offset into the byte array
     * num - the number of bytes to write
     */
    public void toBytes(int off, byte[] array, int offset, int num) {
        // The first bit read becomes the byte's high bit, and off advances by 8 for each byte
        // written.
        for(int i = 0; i < num; ++i) {

            int theByte = 0;

            for(int j = 0; j < 8; ++j) {
                if(this.getBit(off)) {
                    theByte |= 1 << 7 - j;
                }

                ++off;
            }

			array[offset + i] = (byte)theByte;
        }
    }

    /** Return a string representation, where 1 is mapped to 'X', and 0
     * to '.'
     *
     * Each group of 8 bits is preceded by a space.
     */
    @Override
    public String toString() {
		StringBuilder sb = new StringBuilder(this.getSize() + this.getSize() / 8 + 1);

        for(int i = 0; i < this.size; ++i) {

            if((i & 7) == 0) {
                sb.append(' ');
            }

			sb.append(this.getBit(i) ? 'X' : '.');
        }

		return sb.toString();
    }

    /** Perform a XOR of this BitSet with bitset.
     * The current configuration stores the result.
     */
    public void xor(BitSet bitset) {

        if(this.size != bitset.size) {
            throw new IllegalArgumentException("Sizes don\'t match");
        } else {

            for(int i = 0; i < this.bits.length; ++i) {
                this.bits[i] ^= bitset.bits[i];
            }

        }
    }
}
