/*
 * Splits a string into fields separated by a delimiter that is matched as a whole character
 * sequence, not as a set of single characters, and keeps the empty field between two adjacent
 * delimiters. hasMoreTokens works out where the next field starts and stores it in newPosition,
 * and nextToken reuses that value, so the two methods share position state. With the two-character
 * delimiters "^t" and "^n", a '^' in front of the delimiter escapes it.
 */
package icm.jdbc.driver.util;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public class DataStringTokenizer implements Enumeration {
	private int currentPosition;
	private int newPosition;
	private int maxPosition;
	private String str;
	private String delimiters;
	private boolean retDelims;
	private boolean delimsChanged;
	private char maxDelimChar;
	private boolean specDelims = false;
	/**
	 * skipnext and skiphas stay false until the first nextToken and the first hasMoreTokens call.
	 * So the first field is read from position 0 even when the string starts with a delimiter,
	 * which gives an empty first field.
	 */
	private boolean skipnext = false;
	private boolean skiphas = false;

	public DataStringTokenizer(String str) {
		this(str, " \t\n\r\f", false);
	}

	public DataStringTokenizer(String str, String delim) {
		this(str, delim, false);
	}

	public DataStringTokenizer(String str, String delim, boolean returnDelims) {
		currentPosition = 0;
		newPosition = -1;
		delimsChanged = false;
		this.str = str;
		maxPosition = str.length();
		delimiters = delim;
		retDelims = returnDelims;

		setMaxDelimChar();

		if (delimiters.equals("^t") || delimiters.equals("^n"))
			specDelims = true;
	}

	public int countTokens() {
		int count = 0;
		int currpos = currentPosition;

		while (currpos < maxPosition) {
			if (count > 0)
				currpos = skipDelimiters(currpos);

			if (currpos >= maxPosition)
				break;

			currpos = scanToken(currpos);
			count++;
		}

		return count;
	}

	/**
	 * Unescapes a returned field for "^t" or "^n": it drops the character at the first delimiter
	 * match and recurses on the rest. For example, "a^^tb" matches at index 2 and becomes "a^tb".
	 */
	public String getString(String str) {
		int l = str.length();
		char ch;
		int i = 0;
		boolean bDelim = false;

		for (i = 0; i < l; i++) {
			try {
				bDelim = false;
				ch = str.charAt(i);

				if (ch <= maxDelimChar) {
					if (ch == delimiters.charAt(0)) {
						bDelim = true;

						for (int k = 1; k < delimiters.length(); k++) {
							ch = str.charAt(i + k);

							if (ch > maxDelimChar) {
								bDelim = false;

								break;
							}

							if (ch != delimiters.charAt(k)) {
								bDelim = false;

								break;
							}

							bDelim = true;
						}
					}
				}

				if (bDelim)
					break;
			} catch (Exception e) {
			}
		}

		if (bDelim && specDelims)
			str = str.substring(0, i) + getString(str.substring(i + 1));

		return str;
	}

	public boolean hasMoreElements() {
		return hasMoreTokens();
	}

	public boolean hasMoreTokens() {
		if (!skiphas) {
			skiphas = true;
			newPosition = currentPosition;
		} else
			newPosition = skipDelimiters(currentPosition);

		return (newPosition < maxPosition);
	}

	public Object nextElement() {
		return nextToken();
	}

	/**
	 * Starts from the position hasMoreTokens found, unless nextToken(String) has changed the
	 * delimiters since then. Otherwise it skips one delimiter itself, except on the very first
	 * call. The field runs up to the next full delimiter match.
	 */
	public String nextToken() {
		if ((newPosition >= 0) && !delimsChanged)
			currentPosition = newPosition;
		else
			currentPosition = skipnext ? skipDelimiters(currentPosition) : currentPosition;

		if (!skipnext)
			skipnext = true;

		delimsChanged = false;
		newPosition = -1;

		if (currentPosition >= maxPosition)
			throw new NoSuchElementException();

		int start = currentPosition;
		currentPosition = scanToken(currentPosition);

		String token = str.substring(start, currentPosition);

		return getString(token);
	}

	/**
	 * The new delimiters stay in force for later calls. delimsChanged makes nextToken discard the
	 * position that hasMoreTokens computed under the old delimiters.
	 */
	public String nextToken(String delim) {
		delimiters = delim;

		delimsChanged = true;

		setMaxDelimChar();

		return nextToken();
	}

	private int scanToken(int startPos) {
		char ch;
		int position = startPos;
		boolean bDelim = false;

		while (position < maxPosition) {
			try {
				bDelim = false;
				ch = str.charAt(position);

				if (ch <= maxDelimChar) {
					if (ch == delimiters.charAt(0)) {
						bDelim = true;

						for (int k = 1; k < delimiters.length(); k++) {
							ch = str.charAt(position + k);

							if (ch > maxDelimChar) {
								bDelim = false;

								break;
							}

							if (ch != delimiters.charAt(k)) {
								bDelim = false;

								break;
							}

							bDelim = true;
						}
					}
				}

				if (bDelim)
					break;
			} catch (Exception e) {
			}
			position++;
		}

		// When delimiters are returned and scanning stopped on a delimiter at once, the token is
		// that delimiter's first character alone.
		if (retDelims && (startPos == position)) {
			ch = str.charAt(position);

			if (ch <= maxDelimChar && delimiters.indexOf(ch) >= 0)
				position++;
		}

		// With "^t" or "^n", a match preceded by '^' is an escaped delimiter. Scanning resumes one
		// character past it, so the field continues.
		try {
			if (specDelims && (str.charAt(position - 1) == '^'))
				position = scanToken(position + 1);
		} catch (Exception e) {
		}

		return position;
	}

	/**
	 * Holds the highest char of the delimiters, so a scan can reject any larger character with one
	 * comparison. It is 0 when the delimiters are null.
	 */
	private void setMaxDelimChar() {
		if (delimiters == null) {
			maxDelimChar = 0;

			return;
		}

		char m = 0;

		for (int i = 0; i < delimiters.length(); i++) {
			char c = delimiters.charAt(i);

			if (m < c)
				m = c;
		}

		maxDelimChar = m;
	}

	private int simpleScanToken(String s, int startPos) {
		char ch;
		int position = startPos;
		boolean bDelim = false;

		while (position < maxPosition) {
			try {
				bDelim = false;
				ch = s.charAt(position);

				if (ch <= maxDelimChar) {
					if (ch == delimiters.charAt(0)) {
						bDelim = true;

						for (int k = 1; k < delimiters.length(); k++) {
							ch = s.charAt(position + k);

							if (ch > maxDelimChar) {
								bDelim = false;

								break;
							}

							if (ch != delimiters.charAt(k)) {
								bDelim = false;

								break;
							}

							bDelim = true;
						}
					}
				}

				if (bDelim)
					break;
			} catch (Exception e) {
			}
			position++;
		}

		if (retDelims && (startPos == position)) {
			ch = s.charAt(position);

			if (ch <= maxDelimChar && delimiters.indexOf(ch) >= 0)
				position++;
		}

		return position;
	}

	/**
	 * Advances over at most delimiters.length() characters that each occur in the delimiter set,
	 * and returns startPos unless that many were found. For example, with "," at "a,,b" from
	 * position 1 it returns 2, where an empty field follows. With retDelims nothing is skipped.
	 */
	private int skipDelimiters(int startPos) {
		if (delimiters == null)
			throw new NullPointerException();

		int position = startPos;
		int count = 0;

		while (!retDelims && (position < maxPosition)) {
			if (count >= delimiters.length())
				break;

			char ch = str.charAt(position);

			if ((ch > maxDelimChar) || (delimiters.indexOf(ch) < 0))
				break;
			position++;
			count++;
		}

		if (position < (startPos + delimiters.length()))
			position = startPos;

		return position;
	}
}
