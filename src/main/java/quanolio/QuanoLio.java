/*
 * Runs one of two console programs chosen by the first argument: a random walk on a bar of the
 * given width, or a game that guesses the user's number by halving a candidate list after each
 * h/l/r reply. Any other first argument does nothing.
 */
package quanolio;

import java.util.ArrayList;
import java.util.Random;
import java.util.Scanner;

public class QuanoLio {
  public static void main(String[] args) {
    if ("dizzy".equals(args[0])) {
      dizzyMan(Integer.parseInt(args[1]));
    } else if ("guess".equals(args[0])) {
      guess(Integer.parseInt(args[1]));
    }
  }
  public static void dizzyMan(int width) {
    Random r = new Random();

    // The walk starts mid-bar and stops once pos leaves 0..width-1; the bounds check runs before
    // each move, so the final out-of-bar step is still printed and counted.
    int pos = width / 2;
    int steps = 0;
    while (true) {
      if (pos < 0 || pos > width -1) {
        break;
      }
      if (r.nextBoolean()) {
        pos += 1;
      } else {
        pos -= 1;
      }

      System.out.print("|");
      for (int i = 0; i < width; i++) {
        if (pos == i) {
          System.out.print("#");
        } else {
          System.out.print("-");
        }
      }
      System.out.print("|");
      System.out.println();

      steps += 1;
    }

    System.out.println("The man walked " + steps + " steps");
  }

  public static void guess(int max){
    ArrayList<Integer> candidates = new ArrayList<>();
    // Candidates run from 1 to max-1; for example, max 10 gives 1..9, and the first guess is
    // get(4), which is 5.
    for (int i = 1; i < max; i++) {
      candidates.add(i);
    }

    int guess = candidates.get(candidates.size() / 2);
    System.out.println(guess);

    Scanner s = new Scanner(System.in);

    // "h": the number is higher, "l": lower, "r": the guess is right
    String hlr = s.next();

    int guesses = 1;
    // Replies other than h, l or r leave the candidates and guess unchanged but still add a guess.
    while (true) {
      if ("h".equals(hlr)) {
        ArrayList<Integer> remaining = new ArrayList<>();
        for (int i : candidates) {
          if (i > guess) {
            remaining.add(i);
          }
        }

        candidates = new ArrayList<>();
        for (int i : remaining) {
          candidates.add(i);
        }
      } else if ("l".equals(hlr)) {
        ArrayList<Integer> remaining = new ArrayList<>();
        for (int i : candidates) {
          if (i < guess) {
            remaining.add(i);
          }
        }

        candidates = new ArrayList<>();
        for (int i : remaining) {
          candidates.add(i);
        }
      } else if ("r".equals(hlr)) {
        break;
      }

      guesses += 1;

      guess = candidates.get(candidates.size() / 2);
      System.out.println(guess);
      hlr = s.next();
    }

    System.out.println("I win! It took me " + guesses + " guesses");
  }
}
