// Stands in for the app's backend server: the pictures and documents it renders — the image captcha
// (a PNG drawn with java.awt, headless), placeholder pictures for seed images, and one-page PDFs.
package stubs.server;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

final class Media {
    private Media() {
    }

    /** A 120×40 PNG showing the captcha text, each letter tilted, over a few noise lines. */
    static byte[] captchaPng(String text) {
        Random rnd = new Random();
        BufferedImage img = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(238, 242, 247));
        g.fillRect(0, 0, 120, 40);
        g.setStroke(new BasicStroke(1.2f));
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(150 + rnd.nextInt(80), 150 + rnd.nextInt(80), 150 + rnd.nextInt(80)));
            g.drawLine(rnd.nextInt(120), rnd.nextInt(40), rnd.nextInt(120), rnd.nextInt(40));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
        for (int i = 0; i < text.length(); i++) {
            Graphics2D gc = (Graphics2D) g.create();
            gc.translate(12 + i * 26, 30);
            gc.rotate((rnd.nextDouble() - 0.5) * 0.5);
            gc.setColor(new Color(rnd.nextInt(120), rnd.nextInt(120), 60 + rnd.nextInt(120)));
            gc.drawString(String.valueOf(text.charAt(i)), 0, 0);
            gc.dispose();
        }
        g.dispose();
        return png(img);
    }

    /** A plain picture for a seed image name: a colour from the name, the name written on it. */
    static byte[] placeholderPng(String name) {
        BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        int h = name.hashCode();
        g.setColor(new Color(90 + (h & 0x7f), 90 + ((h >> 8) & 0x7f), 90 + ((h >> 16) & 0x7f)));
        g.fillRect(0, 0, 320, 180);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 18));
        g.drawString(name, 12, 96);
        g.dispose();
        return png(img);
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ImageIO.write(img, "png", bo);
            return bo.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A one-page PDF (Helvetica) with a title and lines; characters outside ASCII print as '?'. */
    static byte[] pdf(String title, List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 18 Tf 50 790 Td (" + pdfText(title) + ") Tj ET\n");
        int y = 760;
        for (String l : lines) {
            content.append("BT /F1 11 Tf 50 ").append(y).append(" Td (").append(pdfText(l)).append(") Tj ET\n");
            y -= 16;
            if (y < 40) break;
        }
        List<String> objs = new ArrayList<>();
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        objs.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
        objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        byte[] stream = content.toString().getBytes(StandardCharsets.ISO_8859_1);
        objs.add("<< /Length " + stream.length + " >>\nstream\n" + content + "endstream");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String pdfText(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : (s == null ? "" : s).toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') sb.append('\\').append(c);
            else if (c >= 32 && c < 127) sb.append(c);
            else sb.append('?');
        }
        return sb.toString();
    }
}
