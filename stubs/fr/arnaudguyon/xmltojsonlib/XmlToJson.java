/*
 * Stand-in for the XmlToJson library (fr.arnaudguyon.xmltojsonlib), which no registry here serves.
 * It converts XML to org.json the way the app reads it: the root element under its own name,
 * attributes as keys, an element's text under "content" when it also has attributes or children,
 * a plain text-only element as its string, and repeated child elements as an array. Names keep
 * their namespace prefix ("dc:title"). Malformed XML gives an empty object.
 */
package fr.arnaudguyon.xmltojsonlib;

import java.io.StringReader;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ArrayList;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class XmlToJson {
    private static final String CONTENT = "content";
    private final JSONObject json;

    private XmlToJson(JSONObject json) {
        this.json = json;
    }

    public JSONObject toJson() {
        return json;
    }

    private static Object convert(Element element) throws JSONException {
        NamedNodeMap attributes = element.getAttributes();
        Map<String, List<Object>> children = new LinkedHashMap<>();
        StringBuilder text = new StringBuilder();
        NodeList nodes = element.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                List<Object> list = children.get(node.getNodeName());
                if (list == null) {
                    list = new ArrayList<>();
                    children.put(node.getNodeName(), list);
                }
                list.add(convert((Element) node));
            } else if (node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE) {
                text.append(node.getNodeValue());
            }
        }
        String content = text.toString().trim();
        if (attributes.getLength() == 0 && children.isEmpty()) {
            return content;
        }
        JSONObject object = new JSONObject();
        for (int i = 0; i < attributes.getLength(); i++) {
            Node attribute = attributes.item(i);
            object.put(attribute.getNodeName(), attribute.getNodeValue());
        }
        for (Map.Entry<String, List<Object>> child : children.entrySet()) {
            List<Object> values = child.getValue();
            object.put(child.getKey(), values.size() == 1 ? values.get(0) : new JSONArray(values));
        }
        if (!content.isEmpty()) {
            object.put(CONTENT, content);
        }
        return object;
    }

    public static class Builder {
        private final String xml;

        public Builder(String xml) {
            this.xml = xml;
        }

        public XmlToJson build() {
            try {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(false);
                Element root = factory.newDocumentBuilder()
                        .parse(new InputSource(new StringReader(xml)))
                        .getDocumentElement();
                JSONObject json = new JSONObject();
                json.put(root.getNodeName(), convert(root));
                return new XmlToJson(json);
            } catch (Exception e) {
                return new XmlToJson(new JSONObject());
            }
        }
    }
}
