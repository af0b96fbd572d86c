/*
 * Drives QuanoLio.main in both game modes with scripted stdin and captured stdout, then checks the
 * printed lines; run swaps process-wide streams, so restore puts them back after each test.
 */
package quanolio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import org.junit.After;
import org.junit.Test;

public class QuanoLioTest {
  /**
   * Kept so restore can undo the stream swaps made by run.
   */
  private final InputStream in = System.in;
  private final PrintStream out = System.out;

  @After
  public void restore() {
    System.setIn(in);
    System.setOut(out);
  }

  private String[] run(String input, String... args) {
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    System.setIn(new ByteArrayInputStream(input.getBytes()));
    System.setOut(new PrintStream(b));
    QuanoLio.main(args);
    // \\R matches any line break, and split drops trailing empty strings, so a final newline adds
    // no element.
    return b.toString().split("\\R");
  }

  @Test
  public void guessHalvesTheRangeOnEachAnswer() {
    // The x answer is expected to repeat 63 and still count toward the four guesses.
    String[] lines = run("h\nl\nx\nr\n", "guess", "100");
    assertArrayEquals(new String[] {"50", "75", "63", "63", "I win! It took me 4 guesses"}, lines);
  }

  @Test
  public void dizzyStepsOneCellUntilHeFallsOff() {
    String[] lines = run("", "dizzy", "7");
    // The last line is the step summary, so rows counts only board rows.
    int rows = lines.length - 1;
    // Seeding with 4 makes the first row's # sit at index 3 or 5.
    int prev = 4;
    for (int i = 0; i < rows - 1; i++) {
      assertTrue(lines[i], lines[i].matches("\\|-*#-*\\|") && lines[i].length() == 9);
      assertEquals(1, Math.abs(lines[i].indexOf('#') - prev));
      prev = lines[i].indexOf('#');
    }
    // The last marked row must put # on an edge cell, index 1 or 7.
    assertTrue(prev == 1 || prev == 7);
    assertEquals("|-------|", lines[rows - 1]);
    assertEquals("The man walked " + rows + " steps", lines[rows]);
  }
}
