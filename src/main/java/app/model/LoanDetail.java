/*
 * Holds seven strings filled by a nine-argument constructor.
 */
package app.model;

@SuppressWarnings("unused")
public class LoanDetail {
    public String id, code, title, type, note, status, extra;
    public LoanDetail() {

    }

    /**
     * The mapping is: code gets td, type gets subtitle, note gets content, status gets detail and
     * extra gets type; id and title match by name.
     */
    public LoanDetail(String date,
                      String code,
                      String title,
                      String subtitle,
                      String id,
                      String detail,
                      String content,
                      String td,
                      String type) {
        this.id = id;
        this.code = td;
        this.title = title;
        this.type = subtitle;
        this.note = content;
        this.status = detail;
        this.extra = type;
    }
}
