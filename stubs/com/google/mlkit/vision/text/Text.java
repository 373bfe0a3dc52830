// Stand-in for ML Kit's Text: the blocks, lines and words that tesseract's TSV output lists.
package com.google.mlkit.vision.text;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class Text {
    private final List<TextBlock> blocks = new ArrayList<>();

    /** Reads tesseract's TSV: level 2 rows start a block, level 4 a line, level 5 is a word. */
    Text(String tsv) {
        TextBlock block = null;
        Line line = null;
        for (String row : tsv.split("\n")) {
            String[] col = row.split("\t", -1);
            if (col.length < 12 || !col[0].matches("\\d+")) {
                continue;
            }
            Rect box = new Rect(Integer.parseInt(col[6]), Integer.parseInt(col[7]),
                    Integer.parseInt(col[6]) + Integer.parseInt(col[8]), Integer.parseInt(col[7]) + Integer.parseInt(col[9]));
            switch (col[0]) {
                case "2":
                    block = new TextBlock(box);
                    blocks.add(block);
                    break;
                case "4":
                    line = new Line(box);
                    block.lines.add(line);
                    break;
                case "5":
                    if (!col[11].trim().isEmpty()) {
                        line.elements.add(new Element(box, col[11].trim()));
                    }
                    break;
                default:
                    break;
            }
        }
        for (TextBlock b : blocks) {
            b.lines.removeIf(l -> l.elements.isEmpty());
        }
        blocks.removeIf(b -> b.lines.isEmpty());
    }

    /**
     * Only the blocks are offered for the whole result, unlike ML Kit's Text, which also gives all
     * recognised text at once through getText().
     */
    public List<TextBlock> getTextBlocks() {
        return blocks;
    }

    private static String join(List<? extends Part> parts, String separator) {
        StringBuilder text = new StringBuilder();
        for (Part part : parts) {
            text.append(text.length() == 0 ? "" : separator).append(part.getText());
        }
        return text.toString();
    }

    abstract static class Part {
        private final Rect box;

        Part(Rect box) {
            this.box = box;
        }

        public abstract String getText();

        public Rect getBoundingBox() {
            return box;
        }

        public Point[] getCornerPoints() {
            return new Point[]{new Point(box.left, box.top), new Point(box.right, box.top),
                    new Point(box.right, box.bottom), new Point(box.left, box.bottom)};
        }
    }

    public static class TextBlock extends Part {
        private final List<Line> lines = new ArrayList<>();

        TextBlock(Rect box) {
            super(box);
        }

        @Override
        public String getText() {
            return join(lines, "\n");
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static class Line extends Part {
        private final List<Element> elements = new ArrayList<>();

        Line(Rect box) {
            super(box);
        }

        @Override
        public String getText() {
            return join(elements, " ");
        }

        public List<Element> getElements() {
            return elements;
        }
    }

    public static class Element extends Part {
        private final String text;

        Element(Rect box, String text) {
            super(box);
            this.text = text;
        }

        @Override
        public String getText() {
            return text;
        }
    }
}
