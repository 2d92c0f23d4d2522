/*
 * Collects lines in a Builder and turns them into a HeaderList that holds an unmodifiable copy, in
 * the order the lines were added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Header lines in the order they were read.
 */
public final class HeaderList {
    private final List<String> lines;

    private HeaderList(List<String> lines) {
        // Because the list is copied first, later addLine calls on the same builder do not change
        // a list that was already built.
        this.lines = Collections.unmodifiableList(new ArrayList<>(lines));
    }

    /**
     * Collects header lines.
     */
    public static final class Builder {
        private final List<String> lines = new ArrayList<>();

        public Builder addLine(String line) {
            lines.add(line);
            return this;
        }

        public HeaderList build() {
            return new HeaderList(lines);
        }
    }
}
