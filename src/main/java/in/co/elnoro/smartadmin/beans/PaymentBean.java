/*
 * Records one payment as three strings: the amount paid, the checkDdMrNo reference and the payment
 * date.
 */
package in.co.elnoro.smartadmin.beans;

public class PaymentBean {
    /**
     * The amount is text, so a value like "1500.50" has to be parsed before any sum; no currency
     * or format is enforced.
     */
    private String amountPaid;
    private String checkDdMrNo;
    private String paymentDate;

    public String getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    public String getCheckDdMrNo() {
        return checkDdMrNo;
    }

    public void setCheckDdMrNo(String checkDdMrNo) {
        this.checkDdMrNo = checkDdMrNo;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }
}
