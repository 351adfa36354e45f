/*
 * Sorts table rows, held as a String[][], in place by one or more columns given in ORDER BY-style
 * text such as "col2 DESC, col0". getDatum parses that text with getargsOrder, then makes one pass
 * per key from the last key to the first. Each pass is a quicksort followed by an insertion sort
 * over the whole range. The indices array numbers rows by their position before the pass and
 * breaks ties, which makes each pass stable, so earlier keys end up dominant. Values compare as
 * numbers when they parse as doubles and as text otherwise; when dh is set, row 0 is a header and
 * stays in place.
 */
package icm.jdbc.driver.util;

public class OrderByUtil {
	public String orderby;
	public String[][] datum;
	public boolean dh;
	/**
	 * Tiebreak key for the current pass, moved together with its row by swap. aindices and
	 * dindices are the ascending and descending templates it is copied from.
	 */
	public int[] indices = null;
	public int[] aindices = null;
	public int[] dindices = null;

	public OrderByUtil(String orderby, String[][] datum, boolean dh) {
		this.orderby = orderby;
		this.datum = datum;
		this.dh = dh;
		makeIndices(datum.length);
	}

	/**
	 * Finishes the ranges of five rows or fewer that quickSort leaves alone, and settles the rest
	 * of the nearly sorted data. With sort "1" a row moves left past rows with a smaller value, or
	 * an equal value and a smaller index, so larger values come first; otherwise the tests are
	 * mirrored. If a value fails to parse, the catch carries on with string comparison from the
	 * current j. This works because the shifted rows and the hole at j are still consistent.
	 */
	private void insertionSort(int left, int right, int col, String sort) {
		int i = 0;
		int j = 0;
		String tmp0 = null;
		String[] tmp = null;
		int tmp2 = 0;

		for (i = left + 1; i <= right; i++) {
			tmp0 = datum[i][col];
			tmp = datum[i];
			tmp2 = indices[i];

			j = i;

			if (sort.equals("1")) {
				try {
					while ((j > left) && (((Double.parseDouble(datum[j - 1][col]) < Double.parseDouble(tmp0))
							|| ((Double.parseDouble(datum[j - 1][col]) == Double.parseDouble(tmp0))
									&& (indices[j - 1] < tmp2))))) {
						datum[j] = datum[j - 1];
						indices[j] = indices[j - 1];
						j--;
					}
				} catch (Exception e) {
					while ((j > left) && (((datum[j - 1][col].compareTo(tmp0) < 0)
							|| ((datum[j - 1][col].compareTo(tmp0) == 0)
									&& (indices[j - 1] < tmp2))))) {
						datum[j] = datum[j - 1];
						indices[j] = indices[j - 1];
						j--;
					}
				}
			} else {
				try {
					while ((j > left) && (((Double.parseDouble(datum[j - 1][col]) > Double.parseDouble(tmp0))
							|| ((Double.parseDouble(datum[j - 1][col]) == Double.parseDouble(tmp0))
									&& (indices[j - 1] > tmp2))))) {
						datum[j] = datum[j - 1];
						indices[j] = indices[j - 1];
						j--;
					}
				} catch (Exception e) {
					while ((j > left) && (((datum[j - 1][col].compareTo(tmp0) > 0)
							|| ((datum[j - 1][col].compareTo(tmp0) == 0)
									&& (indices[j - 1] > tmp2))))) {
						datum[j] = datum[j - 1];
						indices[j] = indices[j - 1];
						j--;
					}
				}
			}

			datum[j] = tmp;
			indices[j] = tmp2;
		}
	}

	/**
	 * Median-of-three quicksort over rows left..right, run only for ranges of six or more rows.
	 * With "1" the order is descending: the three conditional swaps leave the largest value at
	 * left, the smallest at right and the median at center. The left entry and the pivot then stop
	 * the two inner scans, so the scans cannot run past the range.
	 */
	private void quickSort(int left, int right, int col, String sort) {
		String pivot = null;
		int pivotIndex = 0;

		if ((right - left) > 4) {
			int center = (left + right) / 2;
			// i holds the center until partitioning starts; the text fallback keeps using it as the center
			int i = center;
			int j;

			if (sort.equals("1")) {
				try {
					if ((Double
							.parseDouble(datum[left][col]) < Double
									.parseDouble(datum[center][col]))
							|| ((Double
									.parseDouble(datum[left][col]) == Double
											.parseDouble(datum[center][col]))
									&& (indices[left] < indices[center])))
						swap(left, center);

					if ((Double
							.parseDouble(datum[left][col]) < Double
									.parseDouble(datum[right][col]))
							|| ((Double
									.parseDouble(datum[left][col]) == Double
											.parseDouble(datum[right][col]))
									&& (indices[left] < indices[right])))
						swap(left, right);

					if ((Double
							.parseDouble(datum[center][col]) < Double
									.parseDouble(datum[right][col]))
							|| ((Double
									.parseDouble(datum[center][col]) == Double
											.parseDouble(datum[right][col]))
									&& (indices[center] < indices[right])))
						swap(center, right);

					// Parking the pivot at right-1 lets partitioning run over left+1..right-2.
					// Ties are broken by the distinct indices, so no two rows ever compare equal.
					swap(center, right - 1);

					i = left;
					j = right - 1;
					pivot = datum[j][col];
					pivotIndex = indices[j];

					while (true) {
						while ((Double.parseDouble(datum[++i][col]) > Double
								.parseDouble(pivot))
								|| ((Double
										.parseDouble(datum[i][col]) == Double
												.parseDouble(pivot))
										&& (indices[i] > pivotIndex)))
							;

						while ((Double.parseDouble(datum[--j][col]) < Double
								.parseDouble(pivot))
								|| ((Double
										.parseDouble(datum[j][col]) == Double
												.parseDouble(pivot))
										&& (indices[j] < pivotIndex)))
							;

						if (j < i) {
							break;
						}

						swap(i, j);
					}
				} catch (Exception e) {
					if ((datum[left][col].compareTo(datum[i][col]) < 0)
							|| ((datum[left][col].compareTo(
									datum[i][col]) == 0)
									&& (indices[left] < indices[i])))
						swap(left, i);

					if ((datum[left][col].compareTo(datum[right][col]) < 0)
							|| ((datum[left][col].compareTo(
									datum[right][col]) == 0)
									&& (indices[left] < indices[right])))
						swap(left, right);

					if ((datum[i][col].compareTo(datum[right][col]) < 0)
							|| ((datum[i][col].compareTo(
									datum[right][col]) == 0)
									&& (indices[i] < indices[right])))
						swap(i, right);

					swap(i, right - 1);

					i = left;
					j = right - 1;
					pivot = datum[j][col];
					pivotIndex = indices[j];

					while (true) {
						while ((datum[++i][col].compareTo(pivot) > 0)
								|| ((datum[i][col].compareTo(pivot) == 0)
										&& (indices[i] > pivotIndex)))
							;

						while ((datum[--j][col].compareTo(pivot) < 0)
								|| ((datum[j][col].compareTo(pivot) == 0)
										&& (indices[j] < pivotIndex)))
							;

						if (j < i) {
							break;
						}

						swap(i, j);
					}
				}
			} else {
				try {
					if ((Double
							.parseDouble(datum[left][col]) > Double
									.parseDouble(datum[center][col]))
							|| ((Double
									.parseDouble(datum[left][col]) == Double
											.parseDouble(datum[center][col]))
									&& (indices[left] > indices[center])))
						swap(left, center);

					if ((Double
							.parseDouble(datum[left][col]) > Double
									.parseDouble(datum[right][col]))
							|| ((Double
									.parseDouble(datum[left][col]) == Double
											.parseDouble(datum[right][col]))
									&& (indices[left] > indices[right])))
						swap(left, right);

					if ((Double
							.parseDouble(datum[center][col]) > Double
									.parseDouble(datum[right][col]))
							|| ((Double
									.parseDouble(datum[center][col]) == Double
											.parseDouble(datum[right][col]))
									&& (indices[center] > indices[right])))
						swap(center, right);

					swap(center, right - 1);

					i = left;
					j = right - 1;
					pivot = datum[j][col];
					pivotIndex = indices[j];

					while (true) {
						while ((Double.parseDouble(datum[++i][col]) < Double
								.parseDouble(pivot))
								|| ((Double
										.parseDouble(datum[i][col]) == Double
												.parseDouble(pivot))
										&& (indices[i] < pivotIndex)))
							;

						while ((Double.parseDouble(datum[--j][col]) > Double
								.parseDouble(pivot))
								|| ((Double
										.parseDouble(datum[j][col]) == Double
												.parseDouble(pivot))
										&& (indices[j] > pivotIndex)))
							;

						if (j < i) {
							break;
						}

						swap(i, j);
					}
				} catch (Exception e) {
					if ((datum[left][col].compareTo(datum[i][col]) > 0)
							|| ((datum[left][col].compareTo(
									datum[i][col]) == 0)
									&& (indices[left] > indices[i])))
						swap(left, i);

					if ((datum[left][col].compareTo(datum[right][col]) > 0)
							|| ((datum[left][col].compareTo(
									datum[right][col]) == 0)
									&& (indices[left] > indices[right])))
						swap(left, right);

					if ((datum[i][col].compareTo(datum[right][col]) > 0)
							|| ((datum[i][col].compareTo(
									datum[right][col]) == 0)
									&& (indices[i] > indices[right])))
						swap(i, right);

					swap(i, right - 1);

					i = left;
					j = right - 1;
					pivot = datum[j][col];
					pivotIndex = indices[j];

					while (true) {
						while ((datum[++i][col].compareTo(pivot) < 0)
								|| ((datum[i][col].compareTo(pivot) == 0)
										&& (indices[i] < pivotIndex)))
							;

						while ((datum[--j][col].compareTo(pivot) > 0)
								|| ((datum[j][col].compareTo(pivot) == 0)
										&& (indices[j] > pivotIndex)))
							;

						if (j < i) {
							break;
						}

						swap(i, j);
					}
				}
			}

			// Puts the pivot into slot i, its final position, between the two partitions that are
			// then sorted recursively.
			swap(i, right - 1);

			quickSort(left, j, col, sort);
			quickSort(i + 1, right, col, sort);
		}
	}

	/**
	 * Keys are applied last to first. With "col1, col2 DESC", rows are first sorted by column 2
	 * descending and then by column 1, and ties in column 1 keep the column-2 order. A column text
	 * that is not an integer throws NumberFormatException. Returns the same array, now reordered.
	 */
	public String[][] getDatum() {
		int sortColumn = 0;
		String[][] orderbyargs = getargsOrder(orderby);
		int orderbyNum = orderbyargs.length;
		int firstlevel = 0; //dh IF ADD HEAD LINE
		if(dh){firstlevel++;}
		
		// 由
		// order
		// by
		// 开始排序
		for (int i = orderbyNum - 1; i >= 0; i--) {
			sortColumn = Integer.parseInt(orderbyargs[i][0]);
			// Fresh indices each pass number rows by their current position, and this is what
			// keeps the previous pass's order among ties.
			indices = getIndices(orderbyargs[i][1]);

			quickSort(firstlevel, datum.length - 1, sortColumn,
					orderbyargs[i][1]);
			insertionSort(firstlevel, datum.length - 1, sortColumn,
					orderbyargs[i][1]);
		}

		return datum;
	}

	/**
	 * Returns a copy, so swaps never disturb the templates. In descending passes earlier rows get
	 * larger numbers and in ascending passes smaller ones. The tie tests favour the larger or the
	 * smaller index to match, so ties keep their current order either way.
	 */
	public int[] getIndices(String sort) {
		int[] t = null;

		if (sort.equals("1")) {
			// 降序
			t = dindices.clone();
		} else {
			t = aindices.clone();
		}

		return t;
	}

	/**
	 * Returns "1" when the trimmed text after the first space is DESC in any case, else "0". For
	 * example, "col3 desc" gives "1", while "col3" or "col3 ASC" gives "0".
	 */
	String getSortLogic(String str) {
		String sort = "";

		if (str.indexOf(" ") > 0) {
			sort = str.substring(str.indexOf(" "), str.length()).trim();
		}

		if (sort.toUpperCase().equals("DESC")) {
			sort = "1";
		} else {
			sort = "0";
		}

		return sort;
	}

	/**
	 * Each comma-separated item becomes {column text, flag}. The part before the first space loses
	 * its first three characters, so "col12 DESC" yields {"12", "1"}. An item shorter than three
	 * characters makes substring throw.
	 */
	String[][] getargsOrder(String oargs) {
		// 由逗号拆分每组
		StringTokenizer token1 = new StringTokenizer(oargs, ",");
		String[][] orderList = new String[token1.countTokens()][2];

		int rownum = 0;
		String tmpstr = "";
		String sort = "";

		while (token1.hasMoreTokens()) {
			// 由空格拼分获取逻辑
			tmpstr = token1.nextToken().trim();
			sort = getSortLogic(tmpstr);

			if (tmpstr.indexOf(" ") > 0) {
				tmpstr = tmpstr
						.substring(0, tmpstr.indexOf(" ")).trim();
			}

			// 字段数字 （去掉前三个字符）
			tmpstr = tmpstr.substring(3).trim();
			orderList[rownum][0] = tmpstr;
			orderList[rownum][1] = sort;
			rownum++;
		}

		return orderList;
	}

	/**
	 * For num 4, dindices is {4, 3, 2, 1} and aindices is {1, 2, 3, 4}. num is the full row count,
	 * header included.
	 */
	public void makeIndices(int num) {
		int i = 0;

		dindices = new int[num];
		aindices = new int[num];
		// 降序与升序索引
		for (i = 0; i < num; i++) {
			dindices[i] = num - i;
			aindices[i] = i + 1;
		}
	}

	/**
	 * Swaps whole row references together with their indices, so each row keeps its tiebreak key.
	 */
	private void swap(int i, int j) {
		String[] t = null;
		int t2 = 0;

		t = datum[i];
		datum[i] = datum[j];
		datum[j] = t;

		t2 = indices[i];
		indices[i] = indices[j];
		indices[j] = t2;
	}
}
