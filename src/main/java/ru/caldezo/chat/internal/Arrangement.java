package ru.caldezo.chat.internal;

/**
 * How a Row or Column places its children along the main axis: given the total space and the
 * children's sizes, {@link #arrange} writes each child's offset.
 */
public interface Arrangement {
    /** The space to leave between children, in dp. */
    default float getSpacing() {
        return 0.0F;
    }

    void arrange(Density density, int total, int[] sizes, boolean rtl, int[] out);

    /** The named arrangements: 0 start, 1 end, 2 centre, 3 space-between, 4 space-evenly, 5 space-around. */
    final class Named implements Arrangement {
        private final int kind;
        private final String name;

        public Named(int kind, String name) {
            this.kind = kind;
            this.name = name;
        }

        @Override
        public void arrange(Density density, int total, int[] sizes, boolean rtl, int[] out) {
            int n = sizes.length;
            int used = 0;
            for (int s : sizes) {
                used += s;
            }
            int free = Math.max(0, total - used);
            float gap = 0;
            float pos;
            switch (kind) {
                case 1:
                    pos = total - used;
                    break;
                case 2:
                    pos = (total - used) / 2.0F;
                    break;
                case 3:
                    gap = n > 1 ? free / (float) (n - 1) : 0;
                    pos = 0;
                    break;
                case 4:
                    gap = free / (float) (n + 1);
                    pos = gap;
                    break;
                case 5:
                    gap = n > 0 ? free / (float) n : 0;
                    pos = gap / 2;
                    break;
                default:
                    pos = 0;
            }
            for (int i = 0; i < n; i++) {
                int index = rtl ? n - 1 - i : i;
                out[index] = Math.round(pos);
                pos += sizes[index] + gap;
            }
        }

        @Override
        public String toString() {
            return "Arrangement#" + name;
        }
    }
}
