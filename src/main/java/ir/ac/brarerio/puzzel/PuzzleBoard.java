package ir.ac.brarerio.puzzel;

import java.util.Random;

/**
 * The sliding puzzle's rules, apart from the screen. tiles holds the numbers row by row, 0 is the
 * gap; solved is 1..n-1 with the gap last.
 */
public final class PuzzleBoard {
    public final int size;
    public final int[] tiles;

    public PuzzleBoard(int size) {
        this.size = size;
        this.tiles = new int[size * size];
        for (int i = 0; i < tiles.length - 1; i++) {
            tiles[i] = i + 1;
        }
    }

    public int gap() {
        for (int i = 0; ; i++) {
            if (tiles[i] == 0) return i;
        }
    }

    // Slides the tile at index into the gap if it touches the gap (same row or column, one step).
    public boolean move(int index) {
        int gap = gap();
        int row = index / size, col = index % size, gapRow = gap / size, gapCol = gap % size;
        if (Math.abs(row - gapRow) + Math.abs(col - gapCol) != 1) return false;
        tiles[gap] = tiles[index];
        tiles[index] = 0;
        return true;
    }

    // Random legal moves from the solved board only, so every shuffle can be solved.
    public void shuffle(Random random) {
        do {
            for (int n = 0; n < size * size * 20; n++) {
                int gap = gap();
                int[] near = {gap - size, gap + size, gap % size > 0 ? gap - 1 : -1, gap % size < size - 1 ? gap + 1 : -1};
                int pick = near[random.nextInt(4)];
                if (pick >= 0 && pick < tiles.length) move(pick);
            }
        } while (isSolved());
    }

    public boolean isSolved() {
        for (int i = 0; i < tiles.length - 1; i++) {
            if (tiles[i] != i + 1) return false;
        }
        return true;
    }
}
