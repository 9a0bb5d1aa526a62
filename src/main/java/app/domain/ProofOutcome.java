/*
 * Models the possible outcomes of a proof step as a closed family of four final subclasses.
 * Callers tell them apart by type: a wrapped ProofResult, an ordered map of string values, or one
 * of two string-pair shapes with identical fields. The subclasses are told apart only by type, so
 * code that handles outcomes must check for each subclass it expects.
 */
package app.domain;

import com.torlanix.android.model.ProofResult;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ProofOutcome {
  public static final class ResultOutcome extends ProofOutcome {
    public final ProofResult result;

    public ResultOutcome(ProofResult result) {
      this.result = result;
    }
  }

  public static final class ValuesOutcome extends ProofOutcome {
    public final Map<String, String> values;

    /**
     * The map is stored by reference without copying, so later changes by the caller are visible
     * through values.
     */
    public ValuesOutcome(LinkedHashMap values) {
      this.values = values;
    }
  }

  public static final class TextPair extends ProofOutcome {
    public final String first;
    public final String second;

    public TextPair(String first, String second) {
      this.first = first;
      this.second = second;
    }
  }

  public static final class AltTextPair extends ProofOutcome {
    public final String first;
    public final String second;

    public AltTextPair(String first, String second) {
      this.first = first;
      this.second = second;
    }
  }
}
