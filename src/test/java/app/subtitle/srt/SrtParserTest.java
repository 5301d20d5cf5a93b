/*
 * Writes SRT text to temporary files and checks what SrtParser reads into its parts list: start
 * and end in milliseconds, and the cue text. Cases cover a UTF-8 byte order mark, CRLF and LF line
 * ends, braced override tags, an arrow with no spaces around it and a last cue with no closing
 * blank line. Malformed times, a block with no arrow and a file that does not exist are covered
 * too.
 */
package app.subtitle.srt;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SrtParserTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    private SrtParser parse(String text) throws Exception {
        File file = dir.newFile();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        // The parser reads the file by path in its constructor, so parts is filled once it
        // returns.
        return new SrtParser(file.getPath());
    }

    private static void assertPart(SrtParser.SrtPart part, int start, int end, String text) {
        assertEquals(start, part.start);
        assertEquals(end, part.end);
        assertEquals(text, part.text);
    }

    @Test
    public void timesInMillisecondsWithBomAndTagsStripped() throws Exception {
        // Cue 3 has no spaces around the arrow and is still read; its start 01:02:03,004 is
        // 3600000 + 120000 + 3000 + 4 = 3723004 ms.
        SrtParser parser = parse("\ufeff1\r\n00:00:01,000 --> 00:00:02,500\r\n{\\an8}Hello\r\nworld{\\i1}\r\n\r\n"
                + "2\n00:00:03,000 --> 00:00:04,000\nThird {\\i1}cue{\\i0} here\n\n"
                + "3\n01:02:03,004-->01:02:04,000\nBye");
        assertEquals(3, parser.parts.size());
        // Braced tags are removed and a cue's lines are joined with a newline, whatever the file's
        // line ending.
        assertPart(parser.parts.get(0), 1000, 2500, "Hello\nworld");
        assertPart(parser.parts.get(1), 3000, 4000, "Third cue here");
        // The last cue is kept without a closing blank line.
        assertPart(parser.parts.get(2), 3723004, 3724000, "Bye");
    }

    @Test
    public void malformedBlocks() throws Exception {
        // The third block has no arrow and yields no part, which leaves two parts once the leading
        // text is dropped as well.
        SrtParser parser = parse("text before any time\n\n1\n00:00:0x,000 --> 00:00:04,000\nbad start\n\n"
                + "2\n00:00:05,000 --> 00:00:06\nshort end\n\n3\n00:00:07,000 00:00:08,000\nno arrow\n");
        // Text without a time line is dropped; a time that does not parse counts as 0.
        assertEquals(2, parser.parts.size());
        assertPart(parser.parts.get(0), 0, 4000, "bad start");
        // An end time missing its milliseconds does not parse, so it becomes 0 while the start
        // keeps 5000.
        assertPart(parser.parts.get(1), 5000, 0, "short end");
        // A file that does not exist gives an empty list rather than an exception.
        assertEquals(0, new SrtParser(new File(dir.getRoot(), "missing.srt").getPath()).parts.size());
    }
}
