/*
 * Writes XML through a printer while tracking open elements on a node stack. startElement closes
 * everything above the given parent, flushing pending start tags and text, before creating the
 * child. writeStart emits a pending start tag with its attributes and namespace declarations, and
 * writeValue emits text or CDATA. endElement emits either a self-closing tag or a closing tag. The
 * printer state (START, TEXT, END) decides whether a start tag still needs its '>' and whether a
 * closing tag is indented. A second constructor stores a repository and a path in the same fields
 * instead.
 */
package data.sync;

import fk.Indentation;
import fk.NodeMap;
import fk.NodeStack;
import fk.PrefixMap;
import fk.TextMode;
import fk.XmlAttribute;
import fk.XmlElement;
import fk.XmlFormat;
import fk.XmlNode;
import fk.XmlPrinter;

import id.DbPath;
import id.Repository;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.HashSet;
import java.util.Set;

import app.common.TaggedWrapper;

import yf.CodedException;

public class XmlStreamWriter
{
	/**
	 * Typed Object because their meaning depends on the constructor: node stack, printer and
	 * pending set, or repository, path and default query options.
	 */
	public final Object nodes;
	public final Object writer;
	public final Object openElements;
	public final boolean pretty;

	public XmlStreamWriter(final Repository nodes, final DbPath writer)
	{
		this.nodes = nodes;
		this.writer = writer;
		this.openElements = nd.QueryOptions.DEFAULTS;
		this.pretty = false;
	}

	public XmlStreamWriter(final OutputStreamWriter outputWriter, final XmlFormat format)
	{
		writer = new XmlPrinter(outputWriter, format);
		// Holds elements whose start tag is still pending; it is handed to the node stack, and
		// writeStart removes an element once its tag is written.
		openElements = new HashSet();
		nodes = new NodeStack((Set)openElements);
		pretty = false;
	}

	public final XmlElement startElement(final XmlNode namespace, final String localPart)
	{
		NodeStack stack = (NodeStack)nodes;
		// With no open element, a root element is created directly.
		if(stack.isEmpty())
		{
			return this.createElement(namespace, localPart);
		}
		else if(stack.contains(namespace))
		{
			// A still-pending top element gets its start tag first, then every element above the
			// parent is popped and closed; for a stack root, a, b with parent a, only b is closed.
			XmlNode top = stack.top();
			if(((Set)openElements).contains(top))
			{
				this.writeStart(top);
			}

			while(stack.top() != namespace)
			{
				XmlNode aboveLevel = stack.pop();
				this.endElement(aboveLevel);
			}

			if(!stack.isEmpty())
			{
				// Text buffered on the parent is written before the new child begins.
				this.writeValue(namespace);
			}

			return this.createElement(namespace, localPart);
		}

		// A parent that is not on the stack gives null and writes nothing.
		return null;
	}

	public final void endElement(XmlNode namespace)
	{
		try
		{
			String elementName = namespace.getName();
			String nsURI = namespace.getPrefix(pretty);
			String text = namespace.getValue();
			if(text != null)
			{
				writeValue(namespace);
			}

			if(elementName != null)
			{
				XmlPrinter w = (XmlPrinter)writer;
				Indentation indent = w.indentation;
				// writeStart took indent level L and raised the level to L+1; the pre-decrement
				// brings it back, so the closing tag uses the same indent L.
				String indentText = indent.indentFor(--indent.level);
				int step = indent.step;
				if(step > 0)
				{
					indent.count -= step;
				}

				XmlPrinter.State state = w.state;
				// Still in START means no child or text was written, so the element closes as an
				// empty tag "/>".
				if(state == XmlPrinter.State.START)
				{
					w.writeChar('/');
					w.writeChar('>');
				}
				else
				{
					// After text, the closing tag follows on the same line; otherwise the indent
					// comes first.
					if(state != XmlPrinter.State.TEXT)
					{
						w.writeRaw(indentText);
					}

					if(w.state != XmlPrinter.State.START)
					{
						w.writeChar('<');
						w.writeChar('/');
						TaggedWrapper buffer = w.buffer;
						Writer out = w.out;
						out.append((StringBuilder)buffer.content);
						((StringBuilder)buffer.content).setLength(0);
						if(nsURI != null && nsURI.length() != 0)
						{
							out.write(nsURI);
							out.write(':');
						}

						out.write(elementName);
						w.writeChar('>');
					}
				}

				w.state = XmlPrinter.State.END;
				TaggedWrapper buffer = w.buffer;
				Writer out = w.out;
				out.append((StringBuilder)buffer.content);
				((StringBuilder)buffer.content).setLength(0);
				out.flush();
			}
		}
		catch(Throwable thrown)
		{
			// Checked exceptions from the writer pass through unchanged without being declared.
			throw sneakyThrow(thrown);
		}
	}

	public final XmlElement createElement(XmlNode namespace, String localPart)
	{
		try
		{
			XmlElement element = new XmlElement(namespace, this, localPart);
			// The element is built before the name check but is only pushed onto the stack when a
			// name is present.
			if(localPart == null)
			{
				throw new CodedException("Can not have a null name", 7);
			}

			NodeStack stack = (NodeStack)nodes;
			stack.active.add(element);
			stack.add(element);
			return element;
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public final void writeStart(XmlNode namespace)
	{
		try
		{
			namespace.prepare();
			boolean pretty = this.pretty;
			String nsURI = namespace.getPrefix(pretty);
			String elementName = namespace.getName();

			if(elementName != null)
			{
				XmlPrinter w = (XmlPrinter)writer;
				Indentation indent = w.indentation;
				String indentText = indent.indentFor(indent.level++);
				int step = indent.step;
				if(step > 0)
				{
					indent.count += step;
				}

				XmlPrinter.State state = w.state;
				TaggedWrapper buffer = w.buffer;
				// A previous start tag still open gets its '>' now, since a new child means the
				// parent has content.
				if(state == XmlPrinter.State.START)
				{
					((StringBuilder)buffer.content).append('>');
				}

				Writer out = w.out;
				// Pending buffer content goes to the stream first; the new tag is then built in
				// the buffer without '>' so attributes can still follow.
				out.append((StringBuilder)buffer.content);
				((StringBuilder)buffer.content).setLength(0);
				out.flush();
				((StringBuilder)buffer.content).append(indentText);
				((StringBuilder)buffer.content).append('<');
				if(nsURI != null && nsURI.length() != 0)
				{
					((StringBuilder)buffer.content).append(nsURI);
					((StringBuilder)buffer.content).append(':');
				}

				((StringBuilder)buffer.content).append(elementName);
				w.state = XmlPrinter.State.START;
			}

			NodeMap attributes = namespace.getAttributes();
			// Each attribute is written as name="value" with an optional prefix; the printer must
			// still be in START, otherwise a CodedException with code 7 is thrown.
			for(String prefix : (Iterable<String>)attributes)
			{
				Object entry;
				switch(attributes.kind)
				{
					case 0:
						entry = (XmlAttribute)attributes.get(prefix);
						break;
					default:
						entry = (XmlNode)attributes.get(prefix);
						break;
				}

				XmlNode ns = (XmlNode)entry;
				String value = ns.getValue();
				String nsURI2 = ns.getPrefix(pretty);

				XmlPrinter w = (XmlPrinter)writer;
				if(w.state != XmlPrinter.State.START)
				{
					throw new CodedException("Start element required", 7);
				}

				w.writeChar(' ');
				TaggedWrapper buffer = w.buffer;
				Writer out = w.out;
				out.append((StringBuilder)buffer.content);
				((StringBuilder)buffer.content).setLength(0);
				if(nsURI2 != null && nsURI2.length() != 0)
				{
					out.write(nsURI2);
					out.write(':');
				}

				out.write(prefix);
				w.writeChar('=');
				w.writeChar('"');
				w.writeText(value);
				w.writeChar('"');
			}

			((Set)openElements).remove(namespace);
			Iterable namespaces = namespace.getNamespaces();
			// Each declaration writes the keyword, then ':' plus the looked-up value when
			// non-empty, then the iterated key as the quoted value.
			for(String pre : (Iterable<String>)namespaces)
			{
				String uri = ((PrefixMap)namespaces).getPrefix(pre);

				XmlPrinter w = (XmlPrinter)writer;
				if(w.state != XmlPrinter.State.START)
				{
					throw new CodedException("Start element required", 7);
				}

				w.writeChar(' ');
				char[] chArr = XmlPrinter.NAMESPACE_KEYWORD;
				TaggedWrapper buffer = w.buffer;
				Writer out = w.out;
				out.append((StringBuilder)buffer.content);
				((StringBuilder)buffer.content).setLength(0);
				out.write(chArr);
				if(uri != null && uri.length() != 0)
				{
					w.writeChar(':');
					w.writeRaw(uri);
				}

				w.writeChar('=');
				w.writeChar('"');
				w.writeText(pre);
				w.writeChar('"');
			}
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public final void writeValue(XmlNode namespace)
	{
		TextMode dt = namespace.getMode();
		String text = namespace.getValue();
		if(text != null)
		{
			NodeStack nodes2 = (NodeStack)nodes;
			NodeStack.NodeIterator nodeIterator = nodes2.new NodeIterator();
			// An INHERIT mode takes the next stack node's mode, repeating until a non-inherit mode
			// appears; if every node inherits, the text is written escaped.
			while(nodeIterator.hasNext())
			{
				XmlNode node = (XmlNode)nodeIterator.next();
				if(dt != TextMode.INHERIT)
				{
					break;
				}

				TextMode dti = node.getMode();
				dt = dti;
			}

			XmlPrinter w = (XmlPrinter)writer;
			if(w.state == XmlPrinter.State.START)
			{
				w.writeChar('>');
			}

			// DATA text is wrapped in CDATA unescaped; any other mode goes through writeText.
			if(dt == TextMode.DATA)
			{
				w.writeRaw("<![CDATA[");
				w.writeRaw(text);
				w.writeRaw("]]>");
			}
			else
			{
				w.writeText(text);
			}

			// TEXT makes endElement put the closing tag right after the text, with no indent.
			w.state = XmlPrinter.State.TEXT;
		}

		namespace.setValue(null);
	}

	// Rethrows any throwable, checked or not, without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}
}
