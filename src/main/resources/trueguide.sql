-- Schema of the plant's database: psql -d plant -f src/main/resources/trueguide.sql
-- Passwords are kept as bcrypt hashes made by pgcrypto's crypt().
create extension if not exists pgcrypto;
create schema trueguide;

create table trueguide.tusertbl (usrid serial primary key, usrname text, mobno text, password text, contactno text);

create table trueguide.tplantusertbl (roleid serial primary key, usrid int, plantid int, status int, type int, subtype int,
    sourceusrid int, time text, date text, epoch bigint);

create table trueguide.tplantmaterial (materialid serial primary key, plantid int, material text, outproduct text,
    deparment int, materialtype int, createrusrid int);

create table trueguide.tcontractdetailstbl (contractid serial primary key, plantid int, sdate date, edate date,
    contractorusrid int, contractortype int, contractortypename text, contractorsubtype int, contractorsubtypename text,
    inputmaterial text, outputmaterial text, status int, totton numeric, price numeric, createrusrid int,
    time text, date text, epoch bigint, materialid int, wbenable int, totamt numeric, visible int default 1);

create table trueguide.tcontractpaymenttbl (plantid int, contractid int, amount numeric, status int, craterusrid int,
    time text, date text, epoch bigint);

create table trueguide.tplanttriptbl (plantid int, contractid int, tripstatus int, grossweight numeric,
    tareweight numeric, netweight numeric);

-- The first admin of plant 1: login id 9999999999, password admin.
insert into trueguide.tusertbl (usrname, mobno, password, contactno) values ('Admin', '9999999999', crypt('admin', gen_salt('bf')), '9999999999');
insert into trueguide.tplantusertbl (usrid, plantid, status, type, subtype, time, date, epoch)
    values (1, 1, 1, 1, 0, '00:00', '2026-01-01', 0);
