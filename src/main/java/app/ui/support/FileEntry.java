/*
 * Attachment carrying a file name and its raw bytes, compared by value: two entries match when the
 * names are equal and the byte arrays hold the same contents, even if they are different array
 * objects.
 */
package app.ui.support;

import java.util.Arrays;

public final class FileEntry extends Attachment {
    public final String filename;
    public final byte[] contents;

    public FileEntry(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Attachment) {
            FileEntry other = (FileEntry) o;
            if (this.filename.equals(other.filename) && Arrays.equals(this.contents, other.contents)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003, so the name hash is XORed with that constant, multiplied by it, then
        // XORed with the array hash. filename must be non-null here and in equals.
        return (this.filename.hashCode() ^ 0xF4243) * 1000003 ^ Arrays.hashCode(this.contents);
    }

    @Override
    public final String toString() {
        return "File{filename=" + this.filename + ", contents=" + Arrays.toString(this.contents) + "}";
    }
}
