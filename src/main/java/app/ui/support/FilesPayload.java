/*
 * Payload pairing a FileList with an optional organisation id string. Equality and hashing look at
 * the list's items and the id, and a null id equals only another null id.
 */
package app.ui.support;

import util.StringBuilderHelper;

public final class FilesPayload extends Payload {
    public final FileList files;
    public final String orgId;

    public FilesPayload(FileList files, String orgId) {
        this.files = files;
        this.orgId = orgId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Payload) {
            FilesPayload other = (FilesPayload) o;
            if (this.files.items.equals(other.files.items) && ((this.orgId == null) ? (other.orgId == null) : this.orgId.equals(other.orgId))) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int files$hashCode = this.files.items.hashCode();
        // A null orgId adds nothing: the result is then just (itemsHash ^ 1000003) * 1000003, the
        // same as XORing in zero.
        return (this.orgId == null) ? (files$hashCode ^ 0xF4243) * 1000003 : ((files$hashCode ^ 0xF4243) * 1000003) ^ this.orgId
                .hashCode();
    }

    @Override
    public final String toString() {
        // The text uses the FileList's own string form rather than its items list.
        return StringBuilderHelper.appendStringAndClose(new StringBuilder("FilesPayload{files=").append(this.files).append(", orgId="), this.orgId, "}");
    }
}
