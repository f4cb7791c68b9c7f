/*
 * Holds one recognized text block: its text lines, its region rectangles and an attribute bit set.
 * Lines and rectangles arrive through package-level add methods. The text is built lazily from the
 * lines and cached. The bounding box is the union of all region rectangles. Copies are deep, and
 * serialization writes the rectangles as plain integers.
 */
package com.mitavik.mobile.ocr4.layout;

import android.graphics.Rect;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public final class MocrTextBlock implements Cloneable, Serializable
{
	MocrTextBlock()
	{
	}

	private static final long serialVersionUID = 2L; 

	// Text block contains CJK text, which can also be written vertically
	public static final long FTBA_CjkVertivalBlock = 1;
	// Text block is inverted, so recognize in inverted mode
	public static final long FTBA_InvertedTextBlock = 2;
	// Detect automatically whether the text block is inverted
	public static final long FTBA_AutodetectInversion = 4;

	// Collection of text lines in the paragraph block
	private ArrayList<MocrTextLine> _textLines      = new ArrayList<MocrTextLine>();
	/**
	 * At least one rectangle must be added before getBoundingRect is called, or it throws
	 * IllegalStateException.
	 */
	private ArrayList<Rect> _regionRects = new ArrayList<Rect>();
	/**
	 * Cached result of getText, where null means rebuild. Only addTextLine clears it, so edits
	 * made through the list from getTextLines are not seen once the text has been built.
	 */
	private String _text;
	private int attributes;

	{
		_text = null;
		attributes = (int) FTBA_AutodetectInversion;
	}

	// Text lines of the block
	public Collection<MocrTextLine> getTextLines() {
		return _textLines;
	}

	/**
	 * Returns text representation of this text block.
	 */
	public String getText() {
		if( _text == null )
		{
			// Every line is followed by a newline, the last one too. Lines "ab" and "cd" give
			// "ab\ncd\n", and a block with no lines gives an empty string.
			_text = new String();
			for(MocrTextLine textLine : _textLines) {
				_text += textLine.toString();
				_text += '\n';
			}

		}
		return _text;
	}

	/**
	 * Same as getBoundingRect()
	 */
	@Deprecated
	public Rect getRect() {
		return getBoundingRect();
	}

	public void setAttributes(int value){
		attributes = value;
	}

	public int getAttributes() {
		return attributes;
	}

	public Rect getBoundingRect() {
		if( _regionRects.size() == 0 ) {
			throw new IllegalStateException("_regionRects should have at least one rectangle.");
		}
		// Starts from a copy of the first rectangle so union leaves the stored rectangles
		// unchanged. For example, (0,0,10,10) and (5,5,20,15) give (0,0,20,15).
		Rect result = new Rect(_regionRects.get(0));
		for(int i = 1; i < _regionRects.size(); i++) {
			Rect next = _regionRects.get(i);
			result.union(next);
		}
		return result;
	}

	public Collection<Rect> getRegionRects() {
		return _regionRects;
	}

	/**
	 * Returns text representation of this text block.
	 */

	@Override
	public String toString() {
		return getText();
	}

	@Override
	public Object clone(){
		// Builds the copy with the plain constructor and clones each line and each Rect, so the
		// copy shares no lists or rectangles. The cached text stays null and is rebuilt on demand.
		MocrTextBlock copy = new MocrTextBlock();
		copy._textLines.ensureCapacity(this._textLines.size());
		for(MocrTextLine textLine : _textLines) {
			copy.addTextLine((MocrTextLine) textLine.clone());
		}
		copy._regionRects.ensureCapacity(this._regionRects.size());
		for(Rect rect : this._regionRects) {
			copy.addRegionRect(new Rect(rect));
		}
		copy.attributes = this.attributes;
		return copy;
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// This class's field initializers do not run during deserialization, so both lists must be
		// assigned here and _text stays null. The read order must mirror writeObject: the line
		// list, the rectangle count, four ints per rectangle, then the attributes.
		this._textLines = (ArrayList<MocrTextLine>) in.readObject();
		final int rectsCount = in.readInt();;
		_regionRects = new ArrayList<Rect>(rectsCount);
		for(int i = 0; i < rectsCount; i++) {
			final int left = in.readInt();
			final int top = in.readInt();
			final int right = in.readInt();
			final int bottom = in.readInt();
			Rect region = new Rect(left, top, right, bottom);
			_regionRects.add(region);
		}
		attributes = in.readInt();
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.writeObject(_textLines);
		final int rectsCount = _regionRects.size();
		out.writeInt(rectsCount);
		for(Rect rect : _regionRects) {
			out.writeInt(rect.left);
			out.writeInt(rect.top);
			out.writeInt(rect.right);
			out.writeInt(rect.bottom);
		}
		out.writeInt(attributes);
	}

	void addTextLine(MocrTextLine _line) {
		_textLines.add(_line);
		_text = null;
	}

	void addRegionRect(Rect rect) {
		_regionRects.add(rect);
	}

	void addRegionRect(int left, int top, int right, int bottom) {
		_regionRects.add(new Rect(left, top, right, bottom));
	}
}
